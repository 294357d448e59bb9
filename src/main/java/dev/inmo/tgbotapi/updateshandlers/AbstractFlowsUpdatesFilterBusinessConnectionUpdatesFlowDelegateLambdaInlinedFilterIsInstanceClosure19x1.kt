/*
 * Filters a flow by type: collecting it collects the upstream through a checking collector that
 * forwards only matching values, in upstream order.
 */
package dev.inmo.tgbotapi.updateshandlers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of only the [dev.inmo.tgbotapi.types.update.BusinessConnectionUpdate] values of [upstream].
 */
public class AbstractFlowsUpdatesFilterBusinessConnectionUpdatesFlowDelegateLambdaInlinedFilterIsInstanceClosure19x1(
    internal val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Returns only when upstream finishes or throws.
        upstream.collect(
            AbstractFlowsUpdatesFilterBusinessConnectionUpdatesFlowDelegateLambdaInlinedFilterIsInstanceClosure19x1x2<Any?>(collector)
        )
    }
}
