/*
 * Presents a flow of chat event messages as a cold flow of channel pinned-message events: each
 * collect call subscribes to the source again and passes items through a
 * ChannelPinnedMessageCollector.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChannelEventMessage
import dev.inmo.tgbotapi.types.message.ChatEvents.PinnedMessage
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventsShortcutsNewChannelPinnedMessageEventsInlinedFilterChannelEventsClosure(
    private val source: Flow<ChatEventMessage<*>>
) : Flow<ChannelEventMessage<PinnedMessage>> {

    override suspend fun collect(collector: FlowCollector<ChannelEventMessage<PinnedMessage>>) {
        // Finishes when the source finishes, and exceptions from the source reach the caller.
        source.collect(ChannelPinnedMessageCollector(collector))
    }

}
