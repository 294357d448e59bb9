/*
 * Wires the admin part of the bot: seven commands, each with its own handler object and
 * PrivateChatFilter as initial filter, and five strictlyOn state handlers for the add, remove and
 * denied steps. Every handler object receives this instance and reaches the controllers and the
 * permission check through its public properties. Commands start FSM chains, and the state
 * handlers move each chain from state to state until InitialState.
 */
package handlers.admin

import dev.inmo.tgbotapi.extensions.behaviour_builder.DefaultBehaviourContextWithFSM
import dev.inmo.tgbotapi.extensions.behaviour_builder.triggers_handling.onCommand

import domain.states.BotState

import handlers.ActionHandlers
import handlers.PrivateChatFilter
import handlers.chat.ChatAddController
import handlers.chat.ChatRemoveController
import handlers.chat.ChatShowController

import javax.inject.Inject

class AdminActionHandlers @Inject constructor(
    val behaviourContext: DefaultBehaviourContextWithFSM<BotState>,
    val adminActionsController: AdminActionsController,
    val chatsAddController: ChatAddController,
    val chatsShowController: ChatShowController,
    val chatsRemoveController: ChatRemoveController,
    val permissionsChecker: PermissionsChecker
) : ActionHandlers {
    /**
     * behaviourContext.run makes onCommand and strictlyOn register on the context passed in, not
     * on the injected property of the same name.
     */
    override suspend fun setupHandlers(behaviourContext: DefaultBehaviourContextWithFSM<BotState>): Unit = behaviourContext.run {
        onCommand("admin", initialFilter = PrivateChatFilter, scenarioReceiver = AdminCommandHandler(this@AdminActionHandlers))
        onCommand("add_admin", initialFilter = PrivateChatFilter, scenarioReceiver = AddAdminCommandHandler(this@AdminActionHandlers))
        onCommand("show_admins", initialFilter = PrivateChatFilter, scenarioReceiver = ShowAdminsCommandHandler(this@AdminActionHandlers))
        onCommand("remove_admin", initialFilter = PrivateChatFilter, scenarioReceiver = RemoveAdminCommandHandler(this@AdminActionHandlers))
        onCommand("show_receivers", initialFilter = PrivateChatFilter, scenarioReceiver = ShowReceiversCommandHandler(this@AdminActionHandlers))
        onCommand("add_receiver", initialFilter = PrivateChatFilter, scenarioReceiver = AddReceiverCommandHandler(this@AdminActionHandlers))
        onCommand("remove_receiver", initialFilter = PrivateChatFilter, scenarioReceiver = RemoveReceiverCommandHandler(this@AdminActionHandlers))
        strictlyOn(ExpectedSharedChatToAddHandler(this@AdminActionHandlers))
        strictlyOn(ExpectSharedChatToDeleteHandler(this@AdminActionHandlers))
        strictlyOn(CorrectInputSharedChatToDeleteHandler(this@AdminActionHandlers))
        strictlyOn(WrongInputSharedChatToDeleteHandler(this@AdminActionHandlers))
        strictlyOn(PermissionsDeniedStateHandler(this@AdminActionHandlers))
    }
}
