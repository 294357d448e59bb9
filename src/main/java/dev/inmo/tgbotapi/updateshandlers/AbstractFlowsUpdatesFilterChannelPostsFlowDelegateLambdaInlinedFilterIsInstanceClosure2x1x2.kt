package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.ChannelPostUpdate

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on to [collector] only the values that are [ChannelPostUpdate]s.
 */
public class AbstractFlowsUpdatesFilterChannelPostsFlowDelegateLambdaInlinedFilterIsInstanceClosure2x1x2<T>(
    internal val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // If upstream yields no ChannelPostUpdate values, collector receives nothing and collect
        // completes when upstream does.
        if (value is ChannelPostUpdate) {
            collector.emit(value)
        }
    }
}
