/*
 * Filters incoming chat event messages, passing to downstream only those whose event is a
 * left-member event and whose message is a supergroup message. Everything else is silently
 * dropped.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.LeftChatMemberEvent as LeftChatMember
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.SupergroupEventMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only supergroup messages whose event is [LeftChatMember]
 */
class LeftSupergroupMemberEventsFlowCollector(
    private val downstream: FlowCollector<SupergroupEventMessage<LeftChatMember>>
) : FlowCollector<ChatEventMessage<*>> {
    override suspend fun emit(value: ChatEventMessage<*>) {
        // The event type is checked here because the cast below cannot check it.
        if (value.chatEvent is LeftChatMember) {
            (value as? SupergroupEventMessage<LeftChatMember>)?.let {
                // Type arguments are erased at runtime, so the cast above verifies only the
                // supergroup message type. A non-supergroup message with a left-member event
                // yields null and is skipped.
                downstream.emit(it)
            }
        }
    }
}
