/*
 * Narrows a flow of chat event messages to supergroup ones, passing matches through unchanged and
 * in order.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.abstracts.ChatEvent
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.SupergroupEventMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Keeps only the event messages that come from supergroups.
 */
fun Flow<ChatEventMessage<*>>.filterSupergroupEvents(): Flow<ChatEventMessage<*>> {
    return transform {
        when {
            // Only items whose runtime type is SupergroupEventMessage and whose event is a
            // ChatEvent are emitted; all others are silently dropped.
            it.chatEvent is ChatEvent && it is SupergroupEventMessage<*> -> emit(it)
        }
    }
}
