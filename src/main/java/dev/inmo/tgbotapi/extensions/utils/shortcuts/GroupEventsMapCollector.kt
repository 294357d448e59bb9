/*
 * Forwards each MessageUpdate's data to the downstream collector when it is a GroupEventMessage
 * and otherwise drops it.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.abstracts.GroupEventMessage
import dev.inmo.tgbotapi.types.update.MessageUpdate

import kotlinx.coroutines.flow.FlowCollector

class GroupEventsMapCollector(private val downstream: FlowCollector<GroupEventMessage<*>>): FlowCollector<MessageUpdate> {
    override suspend fun emit(value: MessageUpdate) {
        (value.data as? GroupEventMessage<*>) ?.let {
            // Suspends until downstream handles the message, so the upstream waits on it.
            downstream.emit(it)
        }
    }
}
