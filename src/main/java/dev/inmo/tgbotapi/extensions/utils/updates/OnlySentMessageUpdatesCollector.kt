/*
 * Narrows emitted values to BaseSentMessageUpdate instances, subtypes included, and forwards only
 * those to downstream.
 */
package dev.inmo.tgbotapi.extensions.utils.updates

import dev.inmo.tgbotapi.types.update.abstracts.BaseSentMessageUpdate

import kotlinx.coroutines.flow.FlowCollector

class OnlySentMessageUpdatesCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that fails this check returns at once without reaching downstream.
        if (value is BaseSentMessageUpdate) {
            downstream.emit(value)
        }
    }
}
