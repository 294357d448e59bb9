/*
 * Acts as the filtering step between an upstream of chat event messages and a downstream of
 * supergroup new-photo messages: emit checks each value and passes matches on, dropping the rest.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.NewChatPhoto
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.SupergroupEventMessage

import kotlinx.coroutines.flow.FlowCollector

class NewSupergroupPhotoEventsCollector(private val downstream: FlowCollector<SupergroupEventMessage<NewChatPhoto>>) : FlowCollector<ChatEventMessage<*>> {
    // Passes on only supergroup messages whose event is a new chat photo
    override suspend fun emit(value: ChatEventMessage<*>) {
        (value.takeIf { it.chatEvent is NewChatPhoto } as? SupergroupEventMessage<NewChatPhoto>)?.also {
            // Emission suspends upstream until downstream has handled the value.
            downstream.emit(it)
        }
    }
}
