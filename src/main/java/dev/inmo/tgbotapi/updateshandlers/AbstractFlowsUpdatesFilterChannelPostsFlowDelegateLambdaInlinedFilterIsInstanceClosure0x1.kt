/*
 * Narrows an untyped flow to its ChannelPostUpdate values. Each collect call collects the source
 * again and forwards only matching elements to the caller's collector, keeping their order.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.ChannelPostUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbstractFlowsUpdatesFilterChannelPostsFlowDelegateLambdaInlinedFilterIsInstanceClosure0x1(
    private val flow: Flow<*>
) : Flow<ChannelPostUpdate> {
    override suspend fun collect(collector: FlowCollector<ChannelPostUpdate>) {
        flow.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Any other value, null included, is dropped without error. Each element is
                // checked as it arrives, so nothing is buffered and the source and downstream stay
                // in step.
                if (value is ChannelPostUpdate) {
                    collector.emit(value)
                }
            }
        })
    }
}
