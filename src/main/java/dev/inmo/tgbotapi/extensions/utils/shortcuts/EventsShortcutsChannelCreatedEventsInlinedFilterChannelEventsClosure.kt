/*
 * Presents a flow of chat event messages as a flow of channel-created messages: collecting it
 * collects the source through a ChannelCreatedEventsCollector, which forwards only matching items.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChannelEventMessage
import dev.inmo.tgbotapi.types.message.ChatEvents.ChannelChatCreated
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventsShortcutsChannelCreatedEventsInlinedFilterChannelEventsClosure(
    private val unsafeTransform: Flow<ChatEventMessage<*>>
) : Flow<ChannelEventMessage<ChannelChatCreated>> {
    override suspend fun collect(
        collector: FlowCollector<ChannelEventMessage<ChannelChatCreated>>
    ) {
        // Nothing runs until collect is called, and each call collects the source again from its
        // start.
        unsafeTransform.collect(
            ChannelCreatedEventsCollector(
                collector
            )
        )
    }
}
