/*
 * Sends an emitted value downstream only when it is a ShippingQueryUpdate; any other value, null
 * included, is skipped without error.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.ShippingQueryUpdate

import kotlinx.coroutines.flow.FlowCollector

class ShippingQueriesFilteredCollector<T>(private val downstream: FlowCollector<ShippingQueryUpdate>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ShippingQueryUpdate) downstream.emit(value)
    }
}
