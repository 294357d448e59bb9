/*
 * Filters emissions by runtime type; a value of any other type, or null, is discarded without
 * reaching the wrapped collector.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.CallbackQueryUpdate

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on to [collector] only the values that are [CallbackQueryUpdate]s.
 */
public class AbstractFlowsUpdatesFilterCallbackQueriesFlowDelegateLambdaInlinedFilterIsInstanceClosure6x1x2<T>(
    internal val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is CallbackQueryUpdate) {
            // Forwarded values keep their order.
            collector.emit(value)
        }
    }
}
