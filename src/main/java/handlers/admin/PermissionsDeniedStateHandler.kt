/*
 * FSM state handler entered when a permission check fails. The admin actions controller handles
 * the state and supplies the next BotState, which is returned as is.
 */
package handlers.admin

import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContextWithFSM
import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourWithFSMStateHandler

import domain.states.BotState

class PermissionsDeniedStateHandler(private val handlers: AdminActionHandlers) :
    BehaviourWithFSMStateHandler<BotState.PermissionsDeniedState, BotState> {
    override suspend fun BehaviourContextWithFSM<in BotState>.handleState(
        input: BotState.PermissionsDeniedState,
    ): BotState {
        return handlers.adminActionsController.handlePermissionDeniedState(input)
    }
}
