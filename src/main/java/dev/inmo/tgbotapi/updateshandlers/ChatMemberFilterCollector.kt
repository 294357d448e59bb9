/*
 * Wraps a collector and forwards a value only when it is a CommonChatMemberUpdatedUpdate; anything
 * else, null included, is dropped.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.CommonChatMemberUpdatedUpdate

import kotlinx.coroutines.flow.FlowCollector

class ChatMemberFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is CommonChatMemberUpdatedUpdate) {
            collector.emit(value)
        }
    }

}
