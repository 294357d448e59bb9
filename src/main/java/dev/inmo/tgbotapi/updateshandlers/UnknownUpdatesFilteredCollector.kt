/*
 * Forwards an emitted value to the downstream collector only if it is an UnknownUpdate; all other
 * values, null included, are dropped.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.abstracts.UnknownUpdate

import kotlinx.coroutines.flow.FlowCollector

class UnknownUpdatesFilteredCollector<T>(private val downstream: FlowCollector<UnknownUpdate>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is UnknownUpdate) downstream.emit(value)
    }
}
