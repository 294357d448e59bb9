package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.update.ChannelPostUpdate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow of the chat event messages found in channel post updates
class EventsShortcutsEventsInlinedMapNotNullClosure(
    private val flow: Flow<ChannelPostUpdate>
) : Flow<ChatEventMessage<*>> {
    override suspend fun collect(collector: FlowCollector<ChatEventMessage<*>>) {
        // Each collect re-collects the upstream flow; updates without a chat event emit nothing
        // downstream.
        flow.collect(ChannelPostEventsCollector(collector))
    }
}
