/*
 * Passes on to the wrapped collector only the content messages holding contact content, and
 * discards any other message.
 */
package dev.inmo.tgbotapi.extensions.utils

import dev.inmo.tgbotapi.types.message.abstracts.ContentMessage
import dev.inmo.tgbotapi.types.message.content.ContactContent
import kotlinx.coroutines.flow.FlowCollector

class OnlyContactContentMessagesCollector(
    private val collector: FlowCollector<ContentMessage<*>>
) : FlowCollector<ContentMessage<*>> {
    override suspend fun emit(value: ContentMessage<*>) {
        // Emission suspends until the downstream collector has handled the message.
        value.takeIf { it.content is ContactContent } ?. let { collector.emit(it as ContentMessage<ContactContent>) }
    }
}
