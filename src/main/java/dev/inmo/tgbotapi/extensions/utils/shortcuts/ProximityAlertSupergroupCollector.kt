/*
 * Adapts a downstream collector of supergroup proximity-alert messages so that it can collect any
 * chat event message. Each element is checked and then either forwarded or silently dropped.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.ProximityAlertTriggered
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.SupergroupEventMessage

import kotlinx.coroutines.flow.FlowCollector

class ProximityAlertSupergroupCollector(
    private val collector: FlowCollector<SupergroupEventMessage<ProximityAlertTriggered>>
) : FlowCollector<ChatEventMessage<*>> {
    /**
     * A supergroup message with some other event fails the takeIf, and a proximity alert from a
     * non-supergroup chat fails the as?; both return without emitting.
     */
    override suspend fun emit(value: ChatEventMessage<*>) {
        // Passes on only supergroup messages that carry a proximity alert
        val message = value.takeIf { it.chatEvent is ProximityAlertTriggered } as? SupergroupEventMessage<*> ?: return
        // Erasure keeps this cast from checking the type argument, and the takeIf above is what
        // makes it hold.
        collector.emit(message as SupergroupEventMessage<ProximityAlertTriggered>)
    }
}
