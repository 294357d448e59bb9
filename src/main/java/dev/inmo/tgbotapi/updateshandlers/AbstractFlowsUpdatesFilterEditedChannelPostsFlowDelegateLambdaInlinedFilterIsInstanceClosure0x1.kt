/*
 * Wraps another flow so that each collect runs it anew and hands every value to an
 * EditedChannelPostsFilteredCollector built around the caller's collector.
 */
package dev.inmo.tgbotapi.updateshandlers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbstractFlowsUpdatesFilterEditedChannelPostsFlowDelegateLambdaInlinedFilterIsInstanceClosure0x1(private val flow: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) = flow.collect(
        EditedChannelPostsFilteredCollector(collector)
    )
}
