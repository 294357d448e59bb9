/*
 * Emits only ChatMessageReactionUpdatedUpdate values, suspending until the wrapped collector
 * handles each one; other values, including null, are ignored.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.ChatMessageReactionUpdatedUpdate

import kotlinx.coroutines.flow.FlowCollector

class ChatMessageReactionFilterCollector<T> (private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ChatMessageReactionUpdatedUpdate) {
            collector.emit(value)
        }
    }
}
