/*
 * Narrows a flow of chat event messages to supergroup messages carrying a proximity alert.
 * Collecting it routes every upstream element through a ProximityAlertSupergroupFilterCollector
 * wrapped around the downstream collector, which filters and casts.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.ProximityAlertTriggered
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.SupergroupEventMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventsShortcutsProximityAlertTriggeredInSupergroupEventsInlinedFilterSupergroupEventsClosure2(
    private val upstream: Flow<ChatEventMessage<*>>
) : Flow<SupergroupEventMessage<ProximityAlertTriggered>> {
    override suspend fun collect(collector: FlowCollector<SupergroupEventMessage<ProximityAlertTriggered>>) {
        // Upstream is collected once per collect call, and any exception from upstream or from the
        // downstream collector propagates out of collect.
        upstream.collect(
            ProximityAlertSupergroupFilterCollector(
                collector
            )
        )
    }
}
