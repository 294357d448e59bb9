/*
 * Applies the same supergroup new-photo filtering to a chat event message flow, but routes
 * elements through NewSupergroupPhotoEventsNestedCollector; it is still cold, so each collect call
 * collects upstream anew.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.NewChatPhoto
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.SupergroupEventMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventsShortcutsNewSupergroupPhotoEventsInlinedFilterSupergroupEventsClosure2(private val upstream: Flow<ChatEventMessage<*>>) : Flow<SupergroupEventMessage<NewChatPhoto>> {
    override suspend fun collect(collector: FlowCollector<SupergroupEventMessage<NewChatPhoto>>) {
        // Finishes only when upstream finishes or throws, since this call simply awaits that
        // collection.
        upstream.collect(NewSupergroupPhotoEventsNestedCollector(collector))
    }
}
