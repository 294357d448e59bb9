/*
 * Narrows an untyped upstream flow to its PaidMediaPurchasedUpdate values by routing collection
 * through PaidMediaPurchasedUpdatesCollector.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.PaidMediaPurchasedUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbstractFlowsUpdatesFilterPaidMediaPurchasedUpdatesFlowDelegateLambdaInlinedFilterIsInstanceClosure23x1(
    private val upstream: Flow<Any?>
) : Flow<PaidMediaPurchasedUpdate> {
    override suspend fun collect(collector: FlowCollector<PaidMediaPurchasedUpdate>) {
        // Every collect call runs the upstream again and suspends until that upstream completes.
        upstream.collect(PaidMediaPurchasedUpdatesCollector(collector))
    }
}
