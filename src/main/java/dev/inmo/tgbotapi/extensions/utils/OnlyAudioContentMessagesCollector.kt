/*
 * Forwards to the wrapped collector only the content messages whose content is audio, and drops
 * every other message.
 */
package dev.inmo.tgbotapi.extensions.utils

import dev.inmo.tgbotapi.types.message.abstracts.ContentMessage
import dev.inmo.tgbotapi.types.message.content.AudioContent
import kotlinx.coroutines.flow.FlowCollector

class OnlyAudioContentMessagesCollector(
    private val collector: FlowCollector<ContentMessage<*>>
) : FlowCollector<ContentMessage<*>> {
    override suspend fun emit(value: ContentMessage<*>) {
        // The cast only narrows the type to what the check has already confirmed.
        value.takeIf { it.content is AudioContent } ?. let { collector.emit(it as ContentMessage<AudioContent>) }
    }
}
