package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChannelEventMessage
import dev.inmo.tgbotapi.types.message.ChatEvents.DeleteChatPhoto
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage

import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a downstream collector that accepts only channel photo-deletion messages.
 */
class DeletedChannelPhotoEventsAltFlowCollector<T>(
    private val downstream: FlowCollector<ChannelEventMessage<DeleteChatPhoto>>
) : FlowCollector<T> {

    /**
     * Each value must be a ChatEventMessage, or the hard cast throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        // Only photo deletions that happened in a channel are passed on; everything else is dropped
        (value as ChatEventMessage<*>).takeIf { it.chatEvent is DeleteChatPhoto }?.let {
            (it as? ChannelEventMessage<DeleteChatPhoto>)?.let { message -> downstream.emit(message) }
        }
    }

}
