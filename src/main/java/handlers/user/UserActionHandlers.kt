package handlers.user

import dev.inmo.tgbotapi.extensions.behaviour_builder.DefaultBehaviourContextWithFSM
import dev.inmo.tgbotapi.extensions.behaviour_builder.triggers_handling.onCommand

import domain.states.BotState

import handlers.ActionHandlers

import javax.inject.Inject

class UserActionHandlers @Inject constructor(
    val commandController: UserCommandController,
    val forwardController: ForwardController
) : ActionHandlers {
    override suspend fun setupHandlers(behaviourContext: DefaultBehaviourContextWithFSM<BotState>): Unit = behaviourContext.run {
        strictlyOn(UserActionHandlersSetupHandlersClosure2x2)
        strictlyOn(UserActionHandlersSetupHandlersClosure2x3(this@UserActionHandlers))
        onCommand(
            "start",
            initialFilter = UserActionHandlersSetupHandlersClosure2x4,
            scenarioReceiver = UserActionHandlersSetupHandlersClosure2x5(this@UserActionHandlers)
        )
        onCommand(
            "help",
            initialFilter = UserActionHandlersSetupHandlersClosure2x4,
            scenarioReceiver = UserActionHandlersSetupHandlersClosure2x6(this@UserActionHandlers)
        )
        onCommand(
            "call",
            initialFilter = UserActionHandlersSetupHandlersClosure2x4,
            scenarioReceiver = UserActionHandlersSetupHandlersClosure2x7()
        )
        strictlyOn(UserActionHandlersSetupHandlersClosure2x8)
    }
}
