/*
 * Wraps an untyped upstream flow so that each collect call sends every upstream value through a
 * PollAnswersUpdatesFilterCollector wrapping the caller's collector.
 */
package dev.inmo.tgbotapi.updateshandlers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbstractFlowsUpdatesFilterPollAnswersFlowDelegateLambdaInlinedFilterIsInstanceClosure0x1(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PollAnswersUpdatesFilterCollector(collector))
    }
}
