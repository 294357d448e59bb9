package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.InlineQueryUpdate

import kotlinx.coroutines.flow.FlowCollector

class InlineQueriesFilterCollector<T>(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is InlineQueryUpdate) {
            downstream.emit(value)
        }
    }


}
