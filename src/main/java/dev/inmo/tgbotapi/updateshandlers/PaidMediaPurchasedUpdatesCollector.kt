/*
 * Forwards each emitted value to a typed collector only when it is a PaidMediaPurchasedUpdate,
 * silently dropping all others.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.PaidMediaPurchasedUpdate
import kotlinx.coroutines.flow.FlowCollector

class PaidMediaPurchasedUpdatesCollector(
    private val collector: FlowCollector<PaidMediaPurchasedUpdate>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value fails this check and is dropped.
        if (value is PaidMediaPurchasedUpdate) {
            collector.emit(value)
        }
    }
}
