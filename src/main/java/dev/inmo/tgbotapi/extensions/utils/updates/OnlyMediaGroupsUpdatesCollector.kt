/*
 * Forwards to the wrapped downstream collector only the values that are MediaGroupUpdate
 * instances, and discards the rest.
 */
package dev.inmo.tgbotapi.extensions.utils.updates

import dev.inmo.tgbotapi.types.update.MediaGroupUpdates.MediaGroupUpdate

import kotlinx.coroutines.flow.FlowCollector

class OnlyMediaGroupsUpdatesCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value fails this type check as well, so it is dropped.
        if (value is MediaGroupUpdate) {
            downstream.emit(value)
        }
    }
}
