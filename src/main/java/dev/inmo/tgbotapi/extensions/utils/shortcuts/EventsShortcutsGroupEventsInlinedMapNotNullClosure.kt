/*
 * Wraps a flow of message updates so that collecting it unwraps each update's data and emits only
 * the group event messages, dropping other updates.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.abstracts.GroupEventMessage
import dev.inmo.tgbotapi.types.update.MessageUpdate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventsShortcutsGroupEventsInlinedMapNotNullClosure(private val source: Flow<MessageUpdate>) : Flow<GroupEventMessage<*>> {
    override suspend fun collect(collector: FlowCollector<GroupEventMessage<*>>) {
        // A new mapping collector wraps the caller's collector on every collect call.
        source.collect(
            GroupEventsMapCollector(collector)
        )
    }
}
