/*
 * FSM state handler for the step that waits for a shared chat to add. The chat-add controller
 * handles the shared chat and decides the next BotState, which is returned unchanged.
 */
package handlers.admin

import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContextWithFSM
import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourWithFSMStateHandler

import domain.states.BotState

class ExpectedSharedChatToAddHandler(private val handlers: AdminActionHandlers) :
    BehaviourWithFSMStateHandler<BotState.ExpectedSharedChatToAdd, BotState> {
    override suspend fun BehaviourContextWithFSM<in BotState>.handleState(
        input: BotState.ExpectedSharedChatToAdd,
    ): BotState {
        return handlers.chatsAddController.handleSharedChat(input)
    }
}
