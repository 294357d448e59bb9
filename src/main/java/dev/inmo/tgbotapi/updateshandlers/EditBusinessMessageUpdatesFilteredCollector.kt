/*
 * Filters emitted values down to edited-business-message updates for the downstream collector.
 * Other values and null are ignored, and downstream exceptions propagate to the caller.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.EditBusinessMessageUpdate

import kotlinx.coroutines.flow.FlowCollector

class EditBusinessMessageUpdatesFilteredCollector<T>(private val downstream: FlowCollector<EditBusinessMessageUpdate>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is EditBusinessMessageUpdate -> downstream.emit(value)
        }
    }
}
