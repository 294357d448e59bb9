/*
 * Forwards each emitted value to the wrapped collector only if it is a ShippingQueryUpdate, and
 * drops other values.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.ShippingQueryUpdate
import kotlinx.coroutines.flow.FlowCollector

class ShippingQueryUpdatesCollector(
    private val collector: FlowCollector<ShippingQueryUpdate>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ShippingQueryUpdate) {
            collector.emit(value)
        }
    }
}
