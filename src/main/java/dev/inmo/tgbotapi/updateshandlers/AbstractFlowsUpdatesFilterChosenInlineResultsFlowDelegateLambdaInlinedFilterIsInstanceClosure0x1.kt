/*
 * Narrows a stream of updates to chosen-inline-result updates by collecting the upstream through a
 * filtering collector. No work happens until collect is called.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.ChosenInlineResultUpdate
import dev.inmo.tgbotapi.types.update.abstracts.Update

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbstractFlowsUpdatesFilterChosenInlineResultsFlowDelegateLambdaInlinedFilterIsInstanceClosure0x1(private val upstream: Flow<Update>) : Flow<ChosenInlineResultUpdate> {
    override suspend fun collect(collector: FlowCollector<ChosenInlineResultUpdate>) {
        // A new wrapper is made per call, so separate collections share no state.
        upstream.collect(ChosenInlineResultUpdatesFilteredCollector(collector))
    }
}
