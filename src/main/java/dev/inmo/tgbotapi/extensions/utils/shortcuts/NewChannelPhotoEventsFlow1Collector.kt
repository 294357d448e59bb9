/*
 * Passes downstream, in arrival order, only the channel messages whose event is a NewChatPhoto.
 * Other chat event messages are dropped without error.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChannelEventMessage
import dev.inmo.tgbotapi.types.message.ChatEvents.NewChatPhoto
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage

import kotlinx.coroutines.flow.FlowCollector

class NewChannelPhotoEventsFlow1Collector(
    private val collector: FlowCollector<ChannelEventMessage<NewChatPhoto>>
): FlowCollector<ChatEventMessage<*>> {
    override suspend fun emit(value: ChatEventMessage<*>) {
        // Only channel messages carrying a new chat photo are passed on
        val message = if (value.chatEvent is NewChatPhoto) {
            @Suppress("UNCHECKED_CAST")
            value as? ChannelEventMessage<NewChatPhoto>
        } else {
            null
        }
        if (message != null) {
            collector.emit(message)
        }
    }
}
