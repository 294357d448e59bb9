/*
 * Passes only SentMediaGroupUpdate values on to the downstream collector; any other value, null
 * included, is dropped without error.
 */
package dev.inmo.tgbotapi.extensions.utils.updates

import dev.inmo.tgbotapi.types.update.MediaGroupUpdates.SentMediaGroupUpdate

import kotlinx.coroutines.flow.FlowCollector

class OnlySentMediaGroupUpdatesCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SentMediaGroupUpdate) {
            // This suspends until downstream finishes handling the value.
            downstream.emit(value)
        }
    }
}
