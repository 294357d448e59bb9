/*
 * Filters an upstream flow of chat event messages down to supergroup event messages, using
 * SupergroupEventFilterCollector.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventsShortcutsFilterSupergroupEventsInlinedFilterByChatEventClosure(
    private val upstream: Flow<ChatEventMessage<*>>,
) : Flow<ChatEventMessage<*>> {
    override suspend fun collect(collector: FlowCollector<ChatEventMessage<*>>) {
        // Every collect call collects upstream again through a new filtering collector.
        upstream.collect(
            SupergroupEventFilterCollector(
                collector
            )
        )
    }
}
