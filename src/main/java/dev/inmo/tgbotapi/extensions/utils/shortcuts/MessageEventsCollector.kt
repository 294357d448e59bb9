package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.update.MessageUpdate

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the messages that are chat event messages
class MessageEventsCollector<T>(
    private val collector: FlowCollector<ChatEventMessage<*>>
) : FlowCollector<T> {
    /**
     * Values that are not MessageUpdate throw ClassCastException, while updates holding other
     * message kinds are silently dropped.
     */
    override suspend fun emit(value: T) {
        ((value as MessageUpdate).data as? ChatEventMessage<*>)?.let { collector.emit(it) }
    }
}
