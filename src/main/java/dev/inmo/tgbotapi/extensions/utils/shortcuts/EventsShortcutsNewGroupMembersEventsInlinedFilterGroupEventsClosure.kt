/*
 * Turns a flow of chat event messages into a flow of only those group messages that carry
 * NewChatMembers, by passing each source item through NewChatMembersFlowCollector.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.NewChatMembers
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.GroupEventMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventsShortcutsNewGroupMembersEventsInlinedFilterGroupEventsClosure(
    private val sourceFlow: Flow<ChatEventMessage<*>>
) : Flow<GroupEventMessage<NewChatMembers>> {
    override suspend fun collect(collector: FlowCollector<GroupEventMessage<NewChatMembers>>) {
        // Each collect call starts a fresh collection of the source, so no state is shared between
        // collectors.
        sourceFlow.collect(NewChatMembersFlowCollector(collector))
    }
}
