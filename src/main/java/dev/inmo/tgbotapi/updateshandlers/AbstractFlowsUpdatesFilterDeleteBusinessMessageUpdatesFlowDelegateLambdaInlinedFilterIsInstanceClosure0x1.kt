/*
 * Narrows a stream of updates to deleted-business-message updates. Collecting it collects the
 * upstream through a filtering collector, which forwards matches and drops everything else.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.DeletedBusinessMessageUpdate
import dev.inmo.tgbotapi.types.update.abstracts.Update

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbstractFlowsUpdatesFilterDeleteBusinessMessageUpdatesFlowDelegateLambdaInlinedFilterIsInstanceClosure0x1(private val upstream: Flow<Update>) : Flow<DeletedBusinessMessageUpdate> {
    override suspend fun collect(collector: FlowCollector<DeletedBusinessMessageUpdate>) {
        // A fresh wrapper is made per call, so collections share no state.
        upstream.collect(DeleteBusinessMessageUpdatesFilteredCollector(collector))
    }
}
