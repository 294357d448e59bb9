/*
 * Forwards each emitted value to the wrapped collector only if it is a PreCheckoutQueryUpdate, and
 * drops other values.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.PreCheckoutQueryUpdate
import kotlinx.coroutines.flow.FlowCollector

class PreCheckoutQueryUpdatesCollector(
    private val collector: FlowCollector<PreCheckoutQueryUpdate>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PreCheckoutQueryUpdate) {
            collector.emit(value)
        }
    }
}
