/*
 * Narrows an untyped flow to its ChatBoostUpdatedUpdate values. Each collect call collects the
 * source again and forwards matching elements to the caller's collector in arrival order.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.ChatBoostUpdatedUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbstractFlowsUpdatesFilterChatBoostUpdatedUpdateFlowDelegateLambdaInlinedFilterIsInstanceClosure0x1(
    private val flow: Flow<*>
) : Flow<ChatBoostUpdatedUpdate> {
    override suspend fun collect(collector: FlowCollector<ChatBoostUpdatedUpdate>) {
        flow.collect(object : FlowCollector<Any?> {
            // Runs once per source element in the collecting coroutine. A slow downstream
            // collector therefore suspends the source as well, and null or other types are
            // skipped.
            override suspend fun emit(value: Any?) {
                if (value is ChatBoostUpdatedUpdate) {
                    collector.emit(value)
                }
            }

        })
    }
}
