/*
 * Passes values to a typed collector only when they are PollUpdate instances, and discards the
 * rest without error.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.PollUpdate
import kotlinx.coroutines.flow.FlowCollector

class PollUpdatesCollector(
    private val collector: FlowCollector<PollUpdate>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PollUpdate) {
            collector.emit(value)
        }
    }
}
