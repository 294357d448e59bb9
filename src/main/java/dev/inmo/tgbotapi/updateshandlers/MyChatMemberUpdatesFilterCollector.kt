/*
 * A collector that forwards MyChatMemberUpdatedUpdate values to its downstream and drops the rest.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.MyChatMemberUpdatedUpdate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only [MyChatMemberUpdatedUpdate] values.
 */
class MyChatMemberUpdatesFilterCollector<T>(
    private val collector: FlowCollector<in MyChatMemberUpdatedUpdate>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The smart cast makes the value fit the in-projected target, so a downstream of type
        // FlowCollector<Any?> is also accepted.
        if (value is MyChatMemberUpdatedUpdate) {
            collector.emit(value)
        }
    }
}
