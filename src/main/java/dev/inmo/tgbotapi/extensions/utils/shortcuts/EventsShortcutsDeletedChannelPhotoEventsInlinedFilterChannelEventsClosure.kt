/*
 * Passes on only the channel photo-deletion messages from a flow of chat event messages; nothing
 * runs until collect is called, and each collect starts a fresh pass over the upstream.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChannelEventMessage
import dev.inmo.tgbotapi.types.message.ChatEvents.DeleteChatPhoto
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventsShortcutsDeletedChannelPhotoEventsInlinedFilterChannelEventsClosure(
    private val upstream: Flow<ChatEventMessage<*>>
) : Flow<ChannelEventMessage<DeleteChatPhoto>> {

    override suspend fun collect(
        collector: FlowCollector<ChannelEventMessage<DeleteChatPhoto>>
    ) {
        // Suspends until the upstream completes, and any upstream failure reaches the caller.
        upstream.collect(DeletedChannelPhotoEventsFlowCollector(collector))
    }

}
