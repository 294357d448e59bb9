/*
 * Registers the user-facing part of the bot on the FSM behaviour context. The state handlers go
 * through strictlyOn, and the /start, /help and /call commands are limited to private chats by
 * PrivateChatFilter.
 */
package handlers.user

import dev.inmo.tgbotapi.extensions.behaviour_builder.DefaultBehaviourContextWithFSM
import dev.inmo.tgbotapi.extensions.behaviour_builder.triggers_handling.onCommand

import domain.states.BotState

import handlers.ActionHandlers
import handlers.PrivateChatFilter

import javax.inject.Inject

class UserActionHandlers @Inject constructor(
    val commandController: UserCommandController,
    val forwardController: ForwardController
) : ActionHandlers {
    /**
     * The start, help and message-sent handlers are given this object, which carries both
     * controllers; CallCommandHandler, ExpectTextCallHandler and InitialStateHandler take nothing.
     */
    override suspend fun setupHandlers(behaviourContext: DefaultBehaviourContextWithFSM<BotState>): Unit = behaviourContext.run {
        strictlyOn(ExpectTextCallHandler)
        strictlyOn(CommonMessageSentHandler(this@UserActionHandlers))
        onCommand(
            "start",
            initialFilter = PrivateChatFilter,
            scenarioReceiver = StartCommandHandler(this@UserActionHandlers)
        )
        onCommand(
            "help",
            initialFilter = PrivateChatFilter,
            scenarioReceiver = HelpCommandHandler(this@UserActionHandlers)
        )
        onCommand(
            "call",
            initialFilter = PrivateChatFilter,
            scenarioReceiver = CallCommandHandler()
        )
        strictlyOn(InitialStateHandler)
    }
}
