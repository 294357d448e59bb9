package handlers.chat

import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.request.ChatSharedRequest

import domain.states.BotState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the chat-shared events of [upstream] that answer the keyboard of [state]: sent in its chat, to its request
 */
internal class SharedChatAnswersFlow(
    private val upstream: Flow<ChatEventMessage<ChatSharedRequest>>,
    private val state: BotState.ExpectedSharedChatToAdd
) : Flow<ChatEventMessage<ChatSharedRequest>> {
    override suspend fun collect(collector: FlowCollector<ChatEventMessage<ChatSharedRequest>>) {
        upstream.collect {
            // Both the chat and the request id must match. A share from another chat, or from the
            // other role's keyboard, is dropped, not buffered.
            if (it.chat.id == state.context && it.chatEvent.requestId == ChatAddController.requestId(state.chatType)) {
                collector.emit(it)
            }
        }
    }
}
