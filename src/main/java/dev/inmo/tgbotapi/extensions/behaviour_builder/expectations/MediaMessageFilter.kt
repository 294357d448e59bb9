/*
 * Passes common messages on to the wrapped collector only when their content is media content,
 * dropping all others.
 */
package dev.inmo.tgbotapi.extensions.behaviour_builder.expectations

import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.MediaContent
import kotlinx.coroutines.flow.FlowCollector

class MediaMessageFilter<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<CommonMessage<*>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: CommonMessage<*>) {
        // The cast to T is unchecked at runtime.
        if (value.content is MediaContent) collector.emit(value as T)
    }
}
