/*
 * Relays only edited-channel-post updates to the downstream collector and discards every other
 * value. Each emit suspends until the downstream emit returns.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.EditChannelPostUpdate

import kotlinx.coroutines.flow.FlowCollector

class EditedChannelPostsFilteredCollector<T>(private val downstream: FlowCollector<EditChannelPostUpdate>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is EditChannelPostUpdate -> downstream.emit(value)
        }
    }
}
