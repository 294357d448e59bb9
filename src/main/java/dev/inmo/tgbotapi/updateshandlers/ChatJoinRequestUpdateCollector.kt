package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.ChatJoinRequestUpdate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Lets a ChatJoinRequestUpdate collector consume an untyped flow. It forwards only matching values
 * in arrival order and silently skips all others, null included.
 */
class ChatJoinRequestUpdateCollector(
    private val collector: FlowCollector<ChatJoinRequestUpdate>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ChatJoinRequestUpdate) {
            collector.emit(value)
        }
    }
}
