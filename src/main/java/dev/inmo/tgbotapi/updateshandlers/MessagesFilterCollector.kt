/*
 * Passes only MessageUpdate values to a downstream collector and silently drops all others as the
 * flow is collected.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.MessageUpdate

import kotlinx.coroutines.flow.FlowCollector

class MessagesFilterCollector<T>(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value that doesn't match returns at once, letting upstream keep emitting.
        if (value is MessageUpdate) {
            downstream.emit(value)
        }
    }


}
