/*
 * Type filter over a flow: collecting it starts collecting the upstream, with the caller's
 * collector wrapped in a checker that forwards only matching values.
 */
package dev.inmo.tgbotapi.updateshandlers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of only the [dev.inmo.tgbotapi.types.update.CallbackQueryUpdate] values of [upstream].
 */
public class AbstractFlowsUpdatesFilterCallbackQueriesFlowDelegateLambdaInlinedFilterIsInstanceClosure6x1(
    internal val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Completes when upstream completes.
        upstream.collect(
            AbstractFlowsUpdatesFilterCallbackQueriesFlowDelegateLambdaInlinedFilterIsInstanceClosure6x1x2<Any?>(collector)
        )
    }
}
