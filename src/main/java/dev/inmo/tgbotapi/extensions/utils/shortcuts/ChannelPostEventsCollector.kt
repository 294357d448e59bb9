package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.update.ChannelPostUpdate

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the channel posts that are chat event messages
class ChannelPostEventsCollector<T>(
    private val collector: FlowCollector<ChatEventMessage<*>>
) : FlowCollector<T> {
    /**
     * Values that are not ChannelPostUpdate throw ClassCastException, while posts holding other
     * message kinds are silently dropped.
     */
    override suspend fun emit(value: T) {
        ((value as ChannelPostUpdate).data as? ChatEventMessage<*>)?.let { collector.emit(it) }
    }
}
