/*
 * Drops each value that fails the is-check, null included, and hands each passing value unchanged
 * to the wrapped collector.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.BusinessMessageUpdate

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on to [collector] only the values that are [BusinessMessageUpdate]s.
 */
public class AbstractFlowsUpdatesFilterBusinessMessageUpdatesFlowDelegateLambdaInlinedFilterIsInstanceClosure20x1x2<T>(
    internal val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is BusinessMessageUpdate) {
            // Awaiting this keeps emissions sequential with downstream processing.
            collector.emit(value)
        }
    }
}
