/*
 * Passes on only GroupEventMessage items that carry GroupChatCreated, the same filtering as
 * GroupCreatedEventsCollector, and drops everything else.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.GroupChatCreated
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.GroupEventMessage

import kotlinx.coroutines.flow.FlowCollector

class GroupCreatedEventsSecondCollector(
    private val downstream: FlowCollector<GroupEventMessage<GroupChatCreated>>
) : FlowCollector<ChatEventMessage<*>> {
    /**
     * The as? cast can check only GroupEventMessage because the type argument is erased, so the
     * earlier chatEvent check supplies that guarantee.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: ChatEventMessage<*>) {
        // Any non-matching event falls through the when and returns at once.
        when (value.chatEvent) {
            is GroupChatCreated -> {
                // Only group messages are passed on; others are skipped
                (value as? GroupEventMessage<GroupChatCreated>)?.let { downstream.emit(it) }
            }
        }
    }

}
