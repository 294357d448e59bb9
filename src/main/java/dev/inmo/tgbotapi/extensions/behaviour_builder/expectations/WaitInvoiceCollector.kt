/*
 * Filters a flow of message contents, forwarding only invoice content to the downstream collector;
 * other content kinds are dropped without error.
 */
package dev.inmo.tgbotapi.extensions.behaviour_builder.expectations

import dev.inmo.tgbotapi.types.message.content.InvoiceContent
import dev.inmo.tgbotapi.types.message.content.MessageContent

import kotlinx.coroutines.flow.FlowCollector

internal class WaitInvoiceCollector<T>(
    private val downstream: FlowCollector<Any>
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values that are not message content fail here
        value as MessageContent?
        (value as? InvoiceContent)?.also {
            // Null passes the earlier cast yet never reaches downstream.
            downstream.emit(it)
        }
    }
}
