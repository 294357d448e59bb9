/*
 * Wraps a flow of chat event messages so that each collection passes the source through a
 * RefundedPaymentPrivateEventsFlowCollector, which forwards only matching messages to the caller's
 * collector.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.PrivateEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.payments.RefundedPaymentEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventsShortcutsRefundedPaymentInPrivateEventsInlinedFilterPrivateEventsClosure(
    private val source: Flow<ChatEventMessage<*>>
) : Flow<PrivateEventMessage<RefundedPaymentEvent>> {
    override suspend fun collect(collector: FlowCollector<PrivateEventMessage<RefundedPaymentEvent>>) {
        // Nothing is buffered, so each call to collect collects the source again from its start.
        source.collect(RefundedPaymentPrivateEventsFlowCollector(collector))
    }
}
