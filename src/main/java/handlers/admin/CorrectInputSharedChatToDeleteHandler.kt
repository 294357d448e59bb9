/*
 * FSM state handler for a valid choice of shared chat to delete. It hands the state to the
 * chat-remove controller, and the state the controller returns becomes the bot's next state.
 */
package handlers.admin

import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContextWithFSM
import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourWithFSMStateHandler

import domain.states.BotState

class CorrectInputSharedChatToDeleteHandler(private val handlers: AdminActionHandlers) :
    BehaviourWithFSMStateHandler<BotState.CorrectInputSharedChatToDelete, BotState> {
    override suspend fun BehaviourContextWithFSM<in BotState>.handleState(
        input: BotState.CorrectInputSharedChatToDelete,
    ): BotState {
        return handlers.chatsRemoveController.handleCorrectInput(input)
    }
}
