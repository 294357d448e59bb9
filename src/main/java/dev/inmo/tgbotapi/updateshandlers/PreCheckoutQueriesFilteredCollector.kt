/*
 * Passes each emitted value to the downstream collector only when it is a PreCheckoutQueryUpdate;
 * every other value, null included, is silently discarded.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.PreCheckoutQueryUpdate

import kotlinx.coroutines.flow.FlowCollector

class PreCheckoutQueriesFilteredCollector<T>(private val downstream: FlowCollector<PreCheckoutQueryUpdate>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is PreCheckoutQueryUpdate) downstream.emit(value)
    }
}
