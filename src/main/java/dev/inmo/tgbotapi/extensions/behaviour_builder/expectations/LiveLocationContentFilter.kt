/*
 * Forwards to the wrapped collector only those common messages whose content is live location;
 * other messages never reach it.
 */
package dev.inmo.tgbotapi.extensions.behaviour_builder.expectations

import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.LiveLocationContent
import kotlinx.coroutines.flow.FlowCollector

class LiveLocationContentFilter<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<CommonMessage<*>> {
    /**
     * T is not checked here, so callers must pick a T that matches.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: CommonMessage<*>) {
        if (value.content is LiveLocationContent) collector.emit(value as T)
    }
}
