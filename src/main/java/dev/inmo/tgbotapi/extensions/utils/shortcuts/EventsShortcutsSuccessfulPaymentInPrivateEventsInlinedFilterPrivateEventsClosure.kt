/*
 * Wraps an upstream flow of chat-event messages and yields only the successful-payment messages
 * from private chats, handing each item to a SuccessfulPaymentPrivateCollector for filtering.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.PrivateEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.payments.SuccessfulPaymentEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventsShortcutsSuccessfulPaymentInPrivateEventsInlinedFilterPrivateEventsClosure(
    private val upstream: Flow<ChatEventMessage<*>>
) : Flow<PrivateEventMessage<SuccessfulPaymentEvent>> {
    override suspend fun collect(collector: FlowCollector<PrivateEventMessage<SuccessfulPaymentEvent>>) {
        // Each call to collect starts a new collection of upstream, so each subscriber filters on
        // its own.
        upstream.collect(
            SuccessfulPaymentPrivateCollector(collector)
        )
    }

}
