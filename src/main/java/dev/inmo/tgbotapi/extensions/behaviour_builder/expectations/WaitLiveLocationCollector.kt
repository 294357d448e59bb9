/*
 * Filters a flow of message contents so only live location content reaches the downstream
 * collector; any other content is skipped.
 */
package dev.inmo.tgbotapi.extensions.behaviour_builder.expectations

import dev.inmo.tgbotapi.types.message.content.LiveLocationContent
import dev.inmo.tgbotapi.types.message.content.MessageContent

import kotlinx.coroutines.flow.FlowCollector

internal class WaitLiveLocationCollector<T>(
    private val downstream: FlowCollector<Any>
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values that are not message content fail here
        value as MessageContent?
        (value as? LiveLocationContent)?.also {
            // A null value survives the nullable cast but is skipped here.
            downstream.emit(it)
        }
    }
}
