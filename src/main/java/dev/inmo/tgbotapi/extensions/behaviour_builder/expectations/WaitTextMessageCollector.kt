/*
 * Forwards to the downstream collector only those messages whose content is TextContent; other
 * messages are dropped without error.
 */
package dev.inmo.tgbotapi.extensions.behaviour_builder.expectations

import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.TextContent
import kotlinx.coroutines.flow.FlowCollector

class WaitTextMessageCollector<T>(private val downstream: FlowCollector<CommonMessage<*>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        if ((value as CommonMessage<*>).content is TextContent) {
            downstream.emit(value as CommonMessage<TextContent>)
        }
    }
}
