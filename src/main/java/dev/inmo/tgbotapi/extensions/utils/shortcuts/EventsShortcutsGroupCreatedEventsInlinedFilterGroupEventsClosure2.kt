/*
 * Gives the same result as the first closure, but the filtering is done by
 * GroupCreatedEventsSecondCollector, whose emit logic matches GroupCreatedEventsCollector line for
 * line.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.GroupChatCreated
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.GroupEventMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receive [GroupChatCreated] updates
 */
class EventsShortcutsGroupCreatedEventsInlinedFilterGroupEventsClosure2(
    private val upstream: Flow<ChatEventMessage<*>>
) : Flow<GroupEventMessage<GroupChatCreated>> {
    /**
     * Suspends until upstream completes, and exceptions from either side pass through unchanged.
     */
    override suspend fun collect(collector: FlowCollector<GroupEventMessage<GroupChatCreated>>) {
        upstream.collect(GroupCreatedEventsSecondCollector(collector))
    }
}
