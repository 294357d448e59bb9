/*
 * Wraps a downstream collector in the same two-step filter as NewGroupPhotoEventsCollector: a
 * NewChatPhoto event check, then a safe GroupEventMessage cast, with failures skipped.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.NewChatPhoto
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.GroupEventMessage

import kotlinx.coroutines.flow.FlowCollector

/**
 * At runtime the GroupEventMessage cast checks only the class, and its NewChatPhoto argument is
 * backed by the event test that runs first; values that are not ChatEventMessage throw
 * ClassCastException.
 */
class NewGroupPhotoEventsTransformCollector<T>(private val collector: FlowCollector<GroupEventMessage<NewChatPhoto>>) : FlowCollector<T> {
    // Passes on only new chat photo events that come from group messages
    override suspend fun emit(value: T) {
        (value as ChatEventMessage<*>).takeIf { it.chatEvent is NewChatPhoto }?.also {
            (it as? GroupEventMessage<NewChatPhoto>) ?.also { event ->
                collector.emit(event)
            }
        }
    }
}
