/*
 * FSM state handler for the step that waits for the shared chat to delete. The chat-remove
 * controller processes it, and its returned BotState is the next FSM state.
 */
package handlers.admin

import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContextWithFSM
import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourWithFSMStateHandler

import domain.states.BotState

class ExpectSharedChatToDeleteHandler(private val handlers: AdminActionHandlers) :
    BehaviourWithFSMStateHandler<BotState.ExpectSharedChatToDelete, BotState> {
    override suspend fun BehaviourContextWithFSM<in BotState>.handleState(
        input: BotState.ExpectSharedChatToDelete,
    ): BotState {
        return handlers.chatsRemoveController.handleSharedChatId(input)
    }
}
