/*
 * Forwards to a downstream collector only values that are chosen-inline-result updates. All
 * others, including null, are silently dropped.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.ChosenInlineResultUpdate

import kotlinx.coroutines.flow.FlowCollector

class ChosenInlineResultUpdatesFilteredCollector<T>(private val downstream: FlowCollector<ChosenInlineResultUpdate>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is ChosenInlineResultUpdate -> downstream.emit(value)
        }
    }
}
