/*
 * Forwards a value to the wrapped collector only when it is a GuestMessageUpdate, and drops any
 * other value, null included, without an error.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.GuestMessageUpdate
import kotlinx.coroutines.flow.FlowCollector

class GuestMessageFilterCollector<T>(private val flow: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is GuestMessageUpdate) {
            flow.emit(value)
        }
    }
}
