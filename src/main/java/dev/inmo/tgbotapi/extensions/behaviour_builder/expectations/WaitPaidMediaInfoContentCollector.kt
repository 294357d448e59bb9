/*
 * Filters a flow of message contents, forwarding only paid media info content downstream while
 * dropping every other content kind.
 */
package dev.inmo.tgbotapi.extensions.behaviour_builder.expectations

import dev.inmo.tgbotapi.types.message.content.MessageContent
import dev.inmo.tgbotapi.types.message.content.PaidMediaInfoContent

import kotlinx.coroutines.flow.FlowCollector

internal class WaitPaidMediaInfoContentCollector<T>(
    private val downstream: FlowCollector<Any>
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values that are not message content fail here
        value as MessageContent?
        (value as? PaidMediaInfoContent)?.also {
            // A null value passes the nullable cast above yet is not emitted.
            downstream.emit(it)
        }
    }
}
