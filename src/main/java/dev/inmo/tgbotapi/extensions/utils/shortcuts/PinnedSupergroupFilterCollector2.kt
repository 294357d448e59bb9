/*
 * Applies the same filter as PinnedSupergroupFilterCollector, but the safe call sits after the
 * inner let. That block first yields the match or null, and only a non-null result is emitted.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.PinnedMessage
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.SupergroupEventMessage
import kotlinx.coroutines.flow.FlowCollector

class PinnedSupergroupFilterCollector2<T>(private val downstream: FlowCollector<SupergroupEventMessage<PinnedMessage>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only pinned-message events coming from supergroups are passed on
        (value as ChatEventMessage<*>).let {
            (if (it.chatEvent is PinnedMessage) it as? SupergroupEventMessage<PinnedMessage> else null)
        }?.let {
            // Reached only for a supergroup message whose chatEvent is a PinnedMessage. Any other
            // value ends emit without touching downstream.
            downstream.emit(it)
        }
    }
}
