/*
 * Adapts a flow of chat event messages into a flow of channel new-photo messages. Each collect
 * call collects the wrapped flow once through NewChannelPhotoEventsFlow1Collector, which filters
 * the messages.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChannelEventMessage
import dev.inmo.tgbotapi.types.message.ChatEvents.NewChatPhoto
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventsShortcutsNewChannelPhotoEventsInlinedFilterChannelEventsClosure(
    private val flow: Flow<ChatEventMessage<*>>
): Flow<ChannelEventMessage<NewChatPhoto>> {
    override suspend fun collect(collector: FlowCollector<ChannelEventMessage<NewChatPhoto>>) {
        // Suspends until the wrapped flow completes, and its exceptions reach the caller.
        flow.collect(
            NewChannelPhotoEventsFlow1Collector(collector)
        )
    }
}
