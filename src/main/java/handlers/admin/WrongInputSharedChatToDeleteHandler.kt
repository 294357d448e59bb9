/*
 * FSM state handler for an invalid choice of shared chat to delete. The chat-remove controller
 * handles the bad input and returns the next BotState, which is passed back to the FSM.
 */
package handlers.admin

import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContextWithFSM
import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourWithFSMStateHandler

import domain.states.BotState

class WrongInputSharedChatToDeleteHandler(private val handlers: AdminActionHandlers) :
    BehaviourWithFSMStateHandler<BotState.WrongInputSharedChatToDelete, BotState> {
    override suspend fun BehaviourContextWithFSM<in BotState>.handleState(
        input: BotState.WrongInputSharedChatToDelete,
    ): BotState {
        return handlers.chatsRemoveController.handleWrongInput(input)
    }
}
