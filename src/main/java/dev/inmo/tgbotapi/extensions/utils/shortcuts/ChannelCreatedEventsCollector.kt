/*
 * Wraps a downstream collector so that only channel-created event messages reach it; anything else
 * passed to emit is dropped without error.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChannelEventMessage
import dev.inmo.tgbotapi.types.message.ChatEvents.ChannelChatCreated
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import kotlinx.coroutines.flow.FlowCollector

class ChannelCreatedEventsCollector(
    private val unsafeFlow: FlowCollector<ChannelEventMessage<ChannelChatCreated>>
) : FlowCollector<ChatEventMessage<*>> {
    override suspend fun emit(
        value: ChatEventMessage<*>
    ) {
        (if (value.chatEvent is ChannelChatCreated) value as? ChannelEventMessage<ChannelChatCreated> else null)?.let { unsafeFlow.emit(it) }
    }
}
