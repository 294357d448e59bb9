/*
 * Wraps a flow of message updates so that collecting it goes through MessageEventsCollector, which
 * forwards only update data that is a chat event message.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.update.MessageUpdate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow of the chat event messages found in message updates
class EventsShortcutsEventsInlinedMapNotNullClosure2(
    private val flow: Flow<MessageUpdate>
) : Flow<ChatEventMessage<*>> {
    /**
     * Each call starts a new collection of the wrapped flow, with its own filtering collector.
     */
    override suspend fun collect(collector: FlowCollector<ChatEventMessage<*>>) {
        flow.collect(MessageEventsCollector(collector))
    }
}
