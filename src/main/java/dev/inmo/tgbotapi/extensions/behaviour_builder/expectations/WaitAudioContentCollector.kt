/*
 * Passes only AudioContent on to the wrapped collector; nulls and other content are skipped, and a
 * value that is not MessageContent throws ClassCastException.
 */
package dev.inmo.tgbotapi.extensions.behaviour_builder.expectations

import dev.inmo.tgbotapi.types.message.content.AudioContent
import dev.inmo.tgbotapi.types.message.content.MessageContent

import kotlinx.coroutines.flow.FlowCollector

class WaitAudioContentCollector<T>(
    private val thisUnsafeFlow: FlowCollector<AudioContent>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as MessageContent?).let { it as? AudioContent }?.let { thisUnsafeFlow.emit(it) }
    }

}
