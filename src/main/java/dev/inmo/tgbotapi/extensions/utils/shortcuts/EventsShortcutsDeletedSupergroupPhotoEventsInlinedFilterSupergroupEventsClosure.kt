/*
 * Turns a flow of chat event messages into a cold flow yielding only supergroup deleted-photo
 * events. The filtering is delegated to DeletedSupergroupPhotoFlowCollector, which wraps each
 * downstream collector.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.DeleteChatPhoto
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.SupergroupEventMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventsShortcutsDeletedSupergroupPhotoEventsInlinedFilterSupergroupEventsClosure(private val source: Flow<ChatEventMessage<*>>) : Flow<SupergroupEventMessage<DeleteChatPhoto>> {
    override suspend fun collect(collector: FlowCollector<SupergroupEventMessage<DeleteChatPhoto>>) {
        // Each collect call starts a new collection of source. Cast failures thrown by the
        // wrapping collector propagate out of this call.
        source.collect(DeletedSupergroupPhotoFlowCollector(collector))
    }
}
