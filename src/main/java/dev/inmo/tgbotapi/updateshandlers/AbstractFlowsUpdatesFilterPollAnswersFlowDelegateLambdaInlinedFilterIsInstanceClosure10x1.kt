/*
 * Narrows an untyped upstream flow to its PollAnswerUpdate values by routing collection through
 * PollAnswerUpdatesCollector.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.PollAnswerUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbstractFlowsUpdatesFilterPollAnswersFlowDelegateLambdaInlinedFilterIsInstanceClosure10x1(
    private val upstream: Flow<Any?>
) : Flow<PollAnswerUpdate> {
    override suspend fun collect(collector: FlowCollector<PollAnswerUpdate>) {
        // Values of other types, including null, never reach collector.
        upstream.collect(PollAnswerUpdatesCollector(collector))
    }
}
