/*
 * Passes downstream only values that are deleted-business-message updates; anything else, null
 * included, is dropped without error. The type check smart-casts the value for emit.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.DeletedBusinessMessageUpdate

import kotlinx.coroutines.flow.FlowCollector

class DeleteBusinessMessageUpdatesFilteredCollector<T>(private val downstream: FlowCollector<DeletedBusinessMessageUpdate>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is DeletedBusinessMessageUpdate -> downstream.emit(value)
        }
    }
}
