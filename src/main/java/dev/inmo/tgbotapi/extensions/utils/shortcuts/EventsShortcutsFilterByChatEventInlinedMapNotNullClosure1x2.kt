package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.abstracts.ChatEvent
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage

import kotlinx.coroutines.flow.FlowCollector

// Passes on the chat event messages whose event has the wanted type
class EventsShortcutsFilterByChatEventInlinedMapNotNullClosure1x2<T>(private val collector: FlowCollector<ChatEventMessage<*>>) :
    FlowCollector<T> {
    /**
     * A value that is not a ChatEventMessage throws ClassCastException instead of being skipped;
     * only messages passing the event check are forwarded.
     */
    override suspend fun emit(value: T) {
        (value as ChatEventMessage<*>)
            .takeIf { it.chatEvent is ChatEvent }
            ?.let { collector.emit(it) }
    }
}
