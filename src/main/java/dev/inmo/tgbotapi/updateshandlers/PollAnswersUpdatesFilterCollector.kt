/*
 * A filtering collector that forwards only poll answers to an Any?-typed downstream.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.PollAnswerUpdate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only [PollAnswerUpdate] values.
 */
class PollAnswersUpdatesFilterCollector<T>(
    private val collector: FlowCollector<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Other values, null included, are dropped. Emit suspends only while it forwards a match.
        if (value is PollAnswerUpdate) {
            collector.emit(value)
        }
    }
}
