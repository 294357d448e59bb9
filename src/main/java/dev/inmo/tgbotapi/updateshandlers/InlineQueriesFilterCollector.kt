/*
 * Forwards a value to the wrapped collector only when it is an InlineQueryUpdate, and drops any
 * other value, null included, without an error.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.InlineQueryUpdate
import kotlinx.coroutines.flow.FlowCollector

class InlineQueriesFilterCollector<T>(private val flow: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is InlineQueryUpdate) {
            flow.emit(value)
        }
    }
}
