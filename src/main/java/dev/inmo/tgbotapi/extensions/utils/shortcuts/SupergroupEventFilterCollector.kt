/*
 * Passes each emitted value on to the wrapped collector only when its chatEvent is a ChatEvent and
 * the message itself is a SupergroupEventMessage.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.abstracts.ChatEvent
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.SupergroupEventMessage
import kotlinx.coroutines.flow.FlowCollector

class SupergroupEventFilterCollector(
    private val collector: FlowCollector<ChatEventMessage<*>>
) : FlowCollector<ChatEventMessage<*>> {
    override suspend fun emit(value: ChatEventMessage<*>) {
        val it = value
        // Only supergroup event messages are passed downstream
        val message = if (it.chatEvent is ChatEvent) {
            // The safe cast gives null for other message kinds, which are then dropped without
            // error.
            it as? SupergroupEventMessage<*>
        } else null
        if (message != null) {
            collector.emit(message)
        }
    }
}
