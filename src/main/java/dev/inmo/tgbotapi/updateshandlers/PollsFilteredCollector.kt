/*
 * Forwards an emitted value downstream only if it is a PollUpdate; any other value, null included,
 * is dropped without error.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.PollUpdate

import kotlinx.coroutines.flow.FlowCollector

class PollsFilteredCollector<T>(private val downstream: FlowCollector<PollUpdate>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is PollUpdate) downstream.emit(value)
    }
}
