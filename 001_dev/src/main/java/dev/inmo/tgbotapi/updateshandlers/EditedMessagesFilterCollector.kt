package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.EditMessageUpdate

import kotlinx.coroutines.flow.FlowCollector

class EditedMessagesFilterCollector<T>(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is EditMessageUpdate) {
            downstream.emit(value)
        }
    }


}
