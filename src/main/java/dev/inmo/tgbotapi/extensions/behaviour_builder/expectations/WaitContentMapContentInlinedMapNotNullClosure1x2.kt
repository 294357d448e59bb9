/*
 * Forwards each non-null value unchanged to the wrapped MessageContent collector; nulls are
 * dropped, and a value of any other type throws ClassCastException.
 */
package dev.inmo.tgbotapi.extensions.behaviour_builder.expectations

import dev.inmo.tgbotapi.types.message.content.MessageContent

import kotlinx.coroutines.flow.FlowCollector

class WaitContentMapContentInlinedMapNotNullClosure1x2<T>(
    private val thisUnsafeFlow: FlowCollector<MessageContent>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as MessageContent?)?.let { thisUnsafeFlow.emit(it) }
    }

}
