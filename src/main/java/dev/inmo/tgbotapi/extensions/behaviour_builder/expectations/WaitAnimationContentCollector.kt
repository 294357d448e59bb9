/*
 * Forwards to the wrapped collector only the values that are AnimationContent; nulls and other
 * content are dropped, and a value that is not MessageContent throws ClassCastException.
 */
package dev.inmo.tgbotapi.extensions.behaviour_builder.expectations

import dev.inmo.tgbotapi.types.message.content.AnimationContent
import dev.inmo.tgbotapi.types.message.content.MessageContent

import kotlinx.coroutines.flow.FlowCollector

class WaitAnimationContentCollector<T>(
    private val thisUnsafeFlow: FlowCollector<AnimationContent>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as MessageContent?).let { it as? AnimationContent }?.let { thisUnsafeFlow.emit(it) }
    }

}
