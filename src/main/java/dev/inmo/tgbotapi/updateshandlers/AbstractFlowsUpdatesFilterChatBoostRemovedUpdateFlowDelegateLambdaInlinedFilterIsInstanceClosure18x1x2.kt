/*
 * Passes along each value whose runtime type matches and drops the rest, null included, so the
 * wrapped collector receives only matching updates in their original order.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.ChatBoostRemovedUpdate

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on to [collector] only the values that are [ChatBoostRemovedUpdate]s.
 */
public class AbstractFlowsUpdatesFilterChatBoostRemovedUpdateFlowDelegateLambdaInlinedFilterIsInstanceClosure18x1x2<T>(
    internal val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ChatBoostRemovedUpdate) {
            collector.emit(value)
        }
    }
}
