/*
 * Passes AudioMediaGroupPartContent values on to the wrapped collector and drops nulls and any
 * other content.
 */
package dev.inmo.tgbotapi.extensions.behaviour_builder.expectations

import dev.inmo.tgbotapi.types.message.content.AudioMediaGroupPartContent
import dev.inmo.tgbotapi.types.message.content.MessageContent

import kotlinx.coroutines.flow.FlowCollector

class WaitAudioMediaGroupContentCollector<T>(
    private val thisUnsafeFlow: FlowCollector<AudioMediaGroupPartContent>
) : FlowCollector<T> {
    /**
     * The first cast runs at runtime, so a value that is not MessageContent throws
     * ClassCastException rather than being skipped.
     */
    override suspend fun emit(value: T) {
        ((value as MessageContent?).let { it as? AudioMediaGroupPartContent }?.let { thisUnsafeFlow.emit(it) })
    }

}
