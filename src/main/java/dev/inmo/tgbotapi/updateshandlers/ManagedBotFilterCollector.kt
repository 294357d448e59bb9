/*
 * Forwards a value to the wrapped collector only when it is a ManagedBotUpdate, and drops any
 * other value, null included, without an error.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.ManagedBotUpdate
import kotlinx.coroutines.flow.FlowCollector

class ManagedBotFilterCollector<T>(private val flow: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ManagedBotUpdate) {
            flow.emit(value)
        }
    }
}
