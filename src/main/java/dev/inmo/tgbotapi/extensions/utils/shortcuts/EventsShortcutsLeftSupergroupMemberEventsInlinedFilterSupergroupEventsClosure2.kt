/*
 * Works like the first closure, but each collection routes source values through
 * LeftSupergroupMemberEventsSecondFlowCollector. That collector applies the same two checks before
 * forwarding to the given collector.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.LeftChatMemberEvent as LeftChatMember
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.SupergroupEventMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of supergroup messages with [LeftChatMember] events taken from [source]
 */
class EventsShortcutsLeftSupergroupMemberEventsInlinedFilterSupergroupEventsClosure2(
    private val source: Flow<ChatEventMessage<*>>
) : Flow<SupergroupEventMessage<LeftChatMember>> {
    /**
     * Suspends until source completes, and errors from source or downstream propagate out of this
     * call.
     */
    override suspend fun collect(collector: FlowCollector<SupergroupEventMessage<LeftChatMember>>) {
        source.collect(
            LeftSupergroupMemberEventsSecondFlowCollector(collector)
        )
    }
}
