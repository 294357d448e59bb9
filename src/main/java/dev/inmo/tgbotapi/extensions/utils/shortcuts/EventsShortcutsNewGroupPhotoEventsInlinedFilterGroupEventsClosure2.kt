/*
 * Gives the same filtered view as the first closure, keeping group messages with a new chat photo,
 * but wraps each downstream collector in NewGroupPhotoEventsTransformCollector.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.NewChatPhoto
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.GroupEventMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventsShortcutsNewGroupPhotoEventsInlinedFilterGroupEventsClosure2(private val flow: Flow<ChatEventMessage<*>>) : Flow<GroupEventMessage<NewChatPhoto>> {
    /**
     * Each call restarts the upstream, and matches reach the caller in upstream order.
     */
    override suspend fun collect(collector: FlowCollector<GroupEventMessage<NewChatPhoto>>) = flow.collect(NewGroupPhotoEventsTransformCollector(collector))
}
