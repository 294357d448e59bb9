/*
 * Per-item filter used by the second closure, with the same test and cast as
 * SuccessfulPaymentPrivateCollector.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.PrivateEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.payments.SuccessfulPaymentEvent

import kotlinx.coroutines.flow.FlowCollector

class SuccessfulPaymentPrivateStageCollector<T: ChatEventMessage<*>>(
    private val downstream: FlowCollector<PrivateEventMessage<SuccessfulPaymentEvent>>
) : FlowCollector<T> {
    // Passes on only successful payment events that come from private chats
    override suspend fun emit(value: T) {
        // A null from takeIf, for a non-payment event, skips both the cast and the emit.
        value.takeIf { it.chatEvent is SuccessfulPaymentEvent }?.let {
            // The cast checks only the erased PrivateEventMessage type; messages from other chat
            // kinds become null here and are dropped.
            @Suppress("UNCHECKED_CAST")
            it as? PrivateEventMessage<SuccessfulPaymentEvent>
        } ?.let {
            // The emit suspends until downstream has handled the item.
            downstream.emit(it)
        }
    }

}
