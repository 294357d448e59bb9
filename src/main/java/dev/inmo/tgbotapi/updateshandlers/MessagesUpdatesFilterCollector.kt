/*
 * A collector that sits between an upstream flow and an Any?-typed downstream and checks each
 * element's type when it is emitted.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.MessageUpdate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only [MessageUpdate] values.
 */
class MessagesUpdatesFilterCollector<T>(
    private val collector: FlowCollector<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Non-matching values, including null, are dropped without error, and the upstream keeps
        // emitting.
        if (value is MessageUpdate) {
            collector.emit(value)
        }
    }
}
