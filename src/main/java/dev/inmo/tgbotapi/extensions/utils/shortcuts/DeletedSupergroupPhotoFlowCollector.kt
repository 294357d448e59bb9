/*
 * Wraps a collector of supergroup deleted-photo messages so that it can sit under any upstream
 * flow, forwarding matching values and discarding the rest.
 */
package dev.inmo.tgbotapi.extensions.utils.shortcuts

import dev.inmo.tgbotapi.types.message.ChatEvents.DeleteChatPhoto
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.SupergroupEventMessage
import kotlinx.coroutines.flow.FlowCollector

class DeletedSupergroupPhotoFlowCollector<T>(private val collector: FlowCollector<SupergroupEventMessage<DeleteChatPhoto>>) : FlowCollector<T> {
    // Passes on only supergroup messages whose event is a deleted chat photo
    override suspend fun emit(value: T) {
        // This is an unchecked cast. Any emitted value that is not a ChatEventMessage throws
        // ClassCastException here and aborts the upstream collection.
        val message = value as ChatEventMessage<*>
        // The later cast cannot verify the type argument at runtime, so this event check is what
        // makes it sound. Non-supergroup messages fail the safe cast and are skipped.
        if (message.chatEvent is DeleteChatPhoto) {
            (message as? SupergroupEventMessage<DeleteChatPhoto>)?.also { collector.emit(it) }
        }
    }

}
