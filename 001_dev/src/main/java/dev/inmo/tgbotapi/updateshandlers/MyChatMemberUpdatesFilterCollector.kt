package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.MyChatMemberUpdatedUpdate

import kotlinx.coroutines.flow.FlowCollector

class MyChatMemberUpdatesFilterCollector<T>(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is MyChatMemberUpdatedUpdate) {
            downstream.emit(value)
        }
    }


}
