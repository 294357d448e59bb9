/*
 * Narrows a flow of chat event messages to pinned-message events from supergroups. Each collect
 * runs the source again, and every upstream element passes through a
 * PinnedSupergroupFilterCollector that wraps the caller's collector.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.PinnedMessage
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.SupergroupEventMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventsShortcutsNewSupergroupPinnedMessageEventsInlinedFilterSupergroupEventsClosure(private val source: Flow<ChatEventMessage<*>>) : Flow<SupergroupEventMessage<PinnedMessage>> {
    override suspend fun collect(collector: FlowCollector<SupergroupEventMessage<PinnedMessage>>) {
        // All filtering happens in the wrapping collector, and this call suspends until the source
        // completes.
        source.collect(PinnedSupergroupFilterCollector(collector))
    }
}
