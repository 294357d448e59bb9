/*
 * Forwards to the wrapped collector only those common messages whose content is giveaway public
 * results; others are dropped.
 */
package dev.inmo.tgbotapi.extensions.behaviour_builder.expectations

import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.GiveawayPublicResultsContent
import kotlinx.coroutines.flow.FlowCollector

class GiveawayPublicResultsContentFilter<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<CommonMessage<*>> {
    /**
     * The cast to T is unchecked at runtime here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: CommonMessage<*>) {
        if (value.content is GiveawayPublicResultsContent) collector.emit(value as T)
    }
}
