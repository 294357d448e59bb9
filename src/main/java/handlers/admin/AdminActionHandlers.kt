package handlers.admin

import dev.inmo.tgbotapi.extensions.behaviour_builder.DefaultBehaviourContextWithFSM
import dev.inmo.tgbotapi.extensions.behaviour_builder.triggers_handling.onCommand

import domain.states.BotState

import handlers.ActionHandlers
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
    override suspend fun setupHandlers(behaviourContext: DefaultBehaviourContextWithFSM<BotState>): Unit = behaviourContext.run {
        onCommand("admin", initialFilter = AdminActionHandlersSetupHandlersClosure2x3, scenarioReceiver = AdminActionHandlersSetupHandlersClosure2x2(this@AdminActionHandlers))
        onCommand("add_admin", initialFilter = AdminActionHandlersSetupHandlersClosure2x3, scenarioReceiver = AdminActionHandlersSetupHandlersClosure2x4(this@AdminActionHandlers))
        onCommand("show_admins", initialFilter = AdminActionHandlersSetupHandlersClosure2x5, scenarioReceiver = AdminActionHandlersSetupHandlersClosure2x6(this@AdminActionHandlers))
        onCommand("remove_admin", initialFilter = AdminActionHandlersSetupHandlersClosure2x7, scenarioReceiver = AdminActionHandlersSetupHandlersClosure2x8(this@AdminActionHandlers))
        onCommand("show_receivers", initialFilter = AdminActionHandlersSetupHandlersClosure2x9, scenarioReceiver = AdminActionHandlersSetupHandlersClosure2x10(this@AdminActionHandlers))
        onCommand("add_receiver", initialFilter = AdminActionHandlersSetupHandlersClosure2x3, scenarioReceiver = AdminActionHandlersSetupHandlersClosure2x12(this@AdminActionHandlers))
        onCommand("remove_receiver", initialFilter = AdminActionHandlersSetupHandlersClosure2x13, scenarioReceiver = AdminActionHandlersSetupHandlersClosure2x14(this@AdminActionHandlers))
        strictlyOn(AdminActionHandlersSetupHandlersClosure2x15(this@AdminActionHandlers))
        strictlyOn(AdminActionHandlersSetupHandlersClosure2x16(this@AdminActionHandlers))
        strictlyOn(AdminActionHandlersSetupHandlersClosure2x17(this@AdminActionHandlers))
        strictlyOn(AdminActionHandlersSetupHandlersClosure2x18(this@AdminActionHandlers))
        strictlyOn(AdminActionHandlersSetupHandlersClosure2x19(this@AdminActionHandlers))
    }
}
