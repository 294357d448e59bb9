/*
 * Wraps a collector so that only content messages carrying document content are forwarded, and the
 * rest are dropped.
 */
package dev.inmo.tgbotapi.extensions.utils

import dev.inmo.tgbotapi.types.message.abstracts.ContentMessage
import dev.inmo.tgbotapi.types.message.content.DocumentContent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Downstream still receives ContentMessage<*> despite the narrowing cast.
 */
class OnlyDocumentContentMessagesCollector(
    private val collector: FlowCollector<ContentMessage<*>>
) : FlowCollector<ContentMessage<*>> {
    override suspend fun emit(value: ContentMessage<*>) {
        value.takeIf { it.content is DocumentContent } ?. let { collector.emit(it as ContentMessage<DocumentContent>) }
    }
}
