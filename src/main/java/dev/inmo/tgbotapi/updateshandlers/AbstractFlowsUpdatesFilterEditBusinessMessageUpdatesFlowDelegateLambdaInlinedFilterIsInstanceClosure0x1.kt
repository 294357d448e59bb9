/*
 * Narrows an update stream to edited-business-message updates by routing each upstream value
 * through a filtering collector, created anew on every collect call.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.EditBusinessMessageUpdate
import dev.inmo.tgbotapi.types.update.abstracts.Update

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbstractFlowsUpdatesFilterEditBusinessMessageUpdatesFlowDelegateLambdaInlinedFilterIsInstanceClosure0x1(private val upstream: Flow<Update>) : Flow<EditBusinessMessageUpdate> {
    override suspend fun collect(collector: FlowCollector<EditBusinessMessageUpdate>) {
        // Returns only when the upstream collection ends or throws.
        upstream.collect(EditBusinessMessageUpdatesFilteredCollector(collector))
    }
}
