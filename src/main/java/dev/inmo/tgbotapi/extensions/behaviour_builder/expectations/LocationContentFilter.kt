/*
 * Forwards to the wrapped collector only common messages with location content; any other message
 * is dropped without error.
 */
package dev.inmo.tgbotapi.extensions.behaviour_builder.expectations

import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.LocationContent
import kotlinx.coroutines.flow.FlowCollector

class LocationContentFilter<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<CommonMessage<*>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: CommonMessage<*>) {
        // Emission suspends until the wrapped collector finishes handling the message.
        if (value.content is LocationContent) collector.emit(value as T)
    }
}
