/*
 * Filters a flow of message contents, passing only giveaway public results content on to the
 * downstream collector and dropping all other content.
 */
package dev.inmo.tgbotapi.extensions.behaviour_builder.expectations

import dev.inmo.tgbotapi.types.message.content.GiveawayPublicResultsContent
import dev.inmo.tgbotapi.types.message.content.MessageContent

import kotlinx.coroutines.flow.FlowCollector

internal class WaitGiveawayPublicResultsContentCollector<T>(
    private val downstream: FlowCollector<Any>
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values that are not message content fail here
        value as MessageContent?
        (value as? GiveawayPublicResultsContent)?.also {
            // A null value passes the cast above but is not forwarded.
            downstream.emit(it)
        }
    }
}
