/*
 * Narrows an untyped upstream flow to its PreCheckoutQueryUpdate values by routing collection
 * through PreCheckoutQueryUpdatesCollector.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.PreCheckoutQueryUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbstractFlowsUpdatesFilterPreCheckoutQueriesFlowDelegateLambdaInlinedFilterIsInstanceClosure8x1(
    private val upstream: Flow<Any?>
) : Flow<PreCheckoutQueryUpdate> {
    override suspend fun collect(collector: FlowCollector<PreCheckoutQueryUpdate>) {
        // Exceptions thrown by the upstream or by collector pass straight out of this collect.
        upstream.collect(PreCheckoutQueryUpdatesCollector(collector))
    }
}
