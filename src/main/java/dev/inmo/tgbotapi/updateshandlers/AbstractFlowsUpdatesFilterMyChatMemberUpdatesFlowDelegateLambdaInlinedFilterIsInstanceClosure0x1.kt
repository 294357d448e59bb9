/*
 * Wraps an upstream flow so that collecting it delivers only MyChatMemberUpdatedUpdate values.
 */
package dev.inmo.tgbotapi.updateshandlers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbstractFlowsUpdatesFilterMyChatMemberUpdatesFlowDelegateLambdaInlinedFilterIsInstanceClosure0x1(
    private val flow: Flow<*>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The caller's FlowCollector<Any?> fits the filter's in-projected parameter, because Any?
        // is a supertype of MyChatMemberUpdatedUpdate.
        flow.collect(
            MyChatMemberUpdatesFilterCollector<Any?>(
                collector
            )
        )
    }
}
