/*
 * Forwards each value that passes an is-check to the wrapped collector, silently dropping the
 * rest, including null.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.BusinessConnectionUpdate

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on to [collector] only the values that are [BusinessConnectionUpdate]s.
 */
public class AbstractFlowsUpdatesFilterBusinessConnectionUpdatesFlowDelegateLambdaInlinedFilterIsInstanceClosure19x1x2<T>(
    internal val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is BusinessConnectionUpdate) {
            // Suspends until downstream handles it, so upstream waits.
            collector.emit(value)
        }
    }
}
