/*
 * The filtering collector for the paid-media flow. The downstream receives the matching values in
 * upstream order.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.PaidMediaPurchasedUpdate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only [PaidMediaPurchasedUpdate] values.
 */
class PaidMediaPurchasedUpdatesFilterCollector<T>(
    private val collector: FlowCollector<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Null and values of other types fail this check, so they are never forwarded.
        if (value is PaidMediaPurchasedUpdate) {
            collector.emit(value)
        }
    }
}
