/*
 * Forwards to the wrapped collector only those common messages carrying invoice content; every
 * other message is silently discarded.
 */
package dev.inmo.tgbotapi.extensions.behaviour_builder.expectations

import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.InvoiceContent
import kotlinx.coroutines.flow.FlowCollector

class InvoiceContentFilter<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<CommonMessage<*>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: CommonMessage<*>) {
        // The same message object is emitted, only cast to T.
        if (value.content is InvoiceContent) collector.emit(value as T)
    }
}
