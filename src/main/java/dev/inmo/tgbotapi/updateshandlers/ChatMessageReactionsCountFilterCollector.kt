/*
 * Passes to the wrapped collector only values that are ChatMessageReactionsCountUpdatedUpdate;
 * null and every other type are dropped without error.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.ChatMessageReactionsCountUpdatedUpdate

import kotlinx.coroutines.flow.FlowCollector

class ChatMessageReactionsCountFilterCollector<T> (private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ChatMessageReactionsCountUpdatedUpdate) {
            collector.emit(value)
        }
    }
}
