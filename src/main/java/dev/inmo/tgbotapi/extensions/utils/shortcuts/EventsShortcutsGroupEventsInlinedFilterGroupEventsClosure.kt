/*
 * Wraps a flow of chat event messages so that each collection runs the source through a
 * GroupEventsFilterCollector, which forwards only group events to the caller's collector.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.abstracts.GroupEvent
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.GroupEventMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventsShortcutsGroupEventsInlinedFilterGroupEventsClosure(private val source: Flow<ChatEventMessage<*>>) : Flow<GroupEventMessage<GroupEvent>> {
    override suspend fun collect(collector: FlowCollector<GroupEventMessage<GroupEvent>>) {
        // Each collect call starts a new collection of source with a fresh filtering collector.
        source.collect(
            GroupEventsFilterCollector(collector)
        )
    }
}
