/*
 * Forwards to the wrapped downstream collector only chat event messages that carry a
 * pinned-message event and come from a channel, and drops all others.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChannelEventMessage
import dev.inmo.tgbotapi.types.message.ChatEvents.PinnedMessage
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import kotlinx.coroutines.flow.FlowCollector

class ChannelPinnedMessageCollector2(
    private val downstream: FlowCollector<ChannelEventMessage<PinnedMessage>>
) : FlowCollector<ChatEventMessage<*>> {

    override suspend fun emit(value: ChatEventMessage<*>) {
        // Only pinned-message events that come from a channel are passed on
        val message = (value.takeIf { it.chatEvent is PinnedMessage } as? ChannelEventMessage<PinnedMessage>) ?: return

        downstream.emit(message)
    }

}
