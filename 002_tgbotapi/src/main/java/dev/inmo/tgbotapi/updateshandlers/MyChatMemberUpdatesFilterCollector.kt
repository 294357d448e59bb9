package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.MyChatMemberUpdatedUpdate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only [MyChatMemberUpdatedUpdate] values.
 */
class MyChatMemberUpdatesFilterCollector<T>(
    private val collector: FlowCollector<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is MyChatMemberUpdatedUpdate) {
            collector.emit(value)
        }
    }
}
