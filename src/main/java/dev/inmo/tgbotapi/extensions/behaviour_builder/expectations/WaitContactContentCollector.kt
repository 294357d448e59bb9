/*
 * Forwards to the wrapped collector only the values that are ContactContent; nulls and other
 * content are dropped, and a value that is not MessageContent throws ClassCastException.
 */
package dev.inmo.tgbotapi.extensions.behaviour_builder.expectations

import dev.inmo.tgbotapi.types.message.content.ContactContent
import dev.inmo.tgbotapi.types.message.content.MessageContent

import kotlinx.coroutines.flow.FlowCollector

class WaitContactContentCollector<T>(
    private val thisUnsafeFlow: FlowCollector<ContactContent>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as MessageContent?).let { it as? ContactContent }?.let { thisUnsafeFlow.emit(it) }
    }

}
