/*
 * Filters chat event messages as they are collected, so only group messages with a NewChatMembers
 * event reach the downstream collector; every other message is skipped, and emit suspends only
 * while passing a match on.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.NewChatMembers
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.GroupEventMessage

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only group messages whose chat event is [NewChatMembers].
 */
class NewChatMembersNestedFlowCollector(
    private val downstream: FlowCollector<GroupEventMessage<NewChatMembers>>
) : FlowCollector<ChatEventMessage<*>> {
    override suspend fun emit(value: ChatEventMessage<*>) {
        val message = if (value.chatEvent is NewChatMembers) {
            // The unchecked cast relies on the chatEvent test just above; when the message is not
            // a GroupEventMessage, as? gives null and nothing is emitted.
            @Suppress("UNCHECKED_CAST")
            value as? GroupEventMessage<NewChatMembers>
        } else {
            null
        }
        if (message != null) {
            downstream.emit(message)
        }
    }
}
