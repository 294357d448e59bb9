/*
 * Narrows a message flow to venues: emit forwards a message downstream only when its content is
 * VenueContent, otherwise it returns without emitting.
 */
package dev.inmo.tgbotapi.extensions.behaviour_builder.expectations

import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.VenueContent
import kotlinx.coroutines.flow.FlowCollector

class WaitVenueMessageCollector<T>(private val downstream: FlowCollector<CommonMessage<*>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        if ((value as CommonMessage<*>).content is VenueContent) {
            downstream.emit(value as CommonMessage<VenueContent>)
        }
    }
}
