/*
 * Applies the same filter: each value is cast to ChatEventMessage, and only private messages whose
 * chat event is a RefundedPaymentEvent are emitted downstream.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.PrivateEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.payments.RefundedPaymentEvent
import kotlinx.coroutines.flow.FlowCollector

class RefundedPaymentUnsafeFlowCollector<T>(
    private val downstream: FlowCollector<PrivateEventMessage<RefundedPaymentEvent>>
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        (value as ChatEventMessage<*>).let {
            // Only private messages carrying a refunded payment event are passed on
            (if (it.chatEvent is RefundedPaymentEvent) it as? PrivateEventMessage<RefundedPaymentEvent> else null)
                ?.let { message -> downstream.emit(message) }
        }
    }
}
