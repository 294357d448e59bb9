/*
 * Narrows an untyped flow to its ChatBoostRemovedUpdate values. Each collect call collects the
 * source again and passes matching elements straight to the caller's collector.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.ChatBoostRemovedUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbstractFlowsUpdatesFilterChatBoostRemovedUpdateFlowDelegateLambdaInlinedFilterIsInstanceClosure0x1(
    private val flow: Flow<*>
) : Flow<ChatBoostRemovedUpdate> {
    override suspend fun collect(collector: FlowCollector<ChatBoostRemovedUpdate>) {
        flow.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // For example, a source that emits a ChannelPostUpdate and then a
                // ChatBoostRemovedUpdate yields only the second. An exception thrown by the
                // downstream emit propagates out of the source's collect.
                if (value is ChatBoostRemovedUpdate) {
                    collector.emit(value)
                }
            }

        })
    }
}
