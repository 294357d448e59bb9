/*
 * Forwards a value to the wrapped collector only when it is an EditMessageUpdate, and drops any
 * other value, null included, without an error.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.EditMessageUpdate
import kotlinx.coroutines.flow.FlowCollector

class EditedMessagesFilterCollector<T>(private val flow: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is EditMessageUpdate) {
            flow.emit(value)
        }
    }
}
