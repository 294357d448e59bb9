/*
 * Filters chat event messages for the group-event flow, checking the event type first and then the
 * message type.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.abstracts.GroupEvent
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.GroupEventMessage

import kotlinx.coroutines.flow.FlowCollector

class GroupEventsFilterCollector(private val downstream: FlowCollector<GroupEventMessage<GroupEvent>>): FlowCollector<ChatEventMessage<*>> {
    override suspend fun emit(value: ChatEventMessage<*>) {
        // Only group events carried by group event messages are passed on
        when (value.chatEvent) {
            is GroupEvent -> (value as? GroupEventMessage<GroupEvent>) ?.let {
                // The generic type argument is erased, so the cast only checks for
                // GroupEventMessage; a failed cast skips the value.
                downstream.emit(it)
            }
        }
    }
}
