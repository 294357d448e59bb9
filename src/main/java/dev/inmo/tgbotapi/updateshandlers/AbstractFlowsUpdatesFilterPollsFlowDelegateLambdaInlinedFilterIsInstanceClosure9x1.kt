/*
 * Narrows an untyped upstream flow to its PollUpdate values by routing collection through
 * PollUpdatesCollector.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.PollUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbstractFlowsUpdatesFilterPollsFlowDelegateLambdaInlinedFilterIsInstanceClosure9x1(
    private val upstream: Flow<Any?>
) : Flow<PollUpdate> {
    override suspend fun collect(collector: FlowCollector<PollUpdate>) {
        // Upstream order is kept, and skipped values emit nothing.
        upstream.collect(PollUpdatesCollector(collector))
    }
}
