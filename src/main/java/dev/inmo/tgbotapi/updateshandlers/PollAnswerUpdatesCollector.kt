/*
 * Forwards each emitted value to a typed collector only if it is a PollAnswerUpdate, and discards
 * anything else.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.PollAnswerUpdate
import kotlinx.coroutines.flow.FlowCollector

class PollAnswerUpdatesCollector(
    private val collector: FlowCollector<PollAnswerUpdate>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PollAnswerUpdate) {
            collector.emit(value)
        }
    }
}
