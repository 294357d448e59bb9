/*
 * Lets a MediaGroupPartContent collector consume a flow of any element type: matching content is
 * passed on, while nulls and other content are dropped silently.
 */
package dev.inmo.tgbotapi.extensions.behaviour_builder.expectations

import dev.inmo.tgbotapi.types.message.content.MediaGroupPartContent
import dev.inmo.tgbotapi.types.message.content.MessageContent

import kotlinx.coroutines.flow.FlowCollector

class WaitAnyMediaGroupContentCollector<T>(
    private val thisUnsafeFlow: FlowCollector<MediaGroupPartContent>
) : FlowCollector<T> {
    /**
     * A value that is not MessageContent throws ClassCastException here.
     */
    override suspend fun emit(value: T) {
        (value as MessageContent?).let { it as? MediaGroupPartContent }?.let { thisUnsafeFlow.emit(it) }
    }

}
