/*
 * Handles the help command by passing the incoming message to the shared command controller's help
 * handling. The FSM context is not used and no state change is made.
 */
package handlers.user

import dev.inmo.tgbotapi.extensions.behaviour_builder.DefaultBehaviourContextWithFSM
import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.TextContent

import domain.states.BotState

class HelpCommandHandler(
    private val handlers: UserActionHandlers
) : suspend (DefaultBehaviourContextWithFSM<BotState>, CommonMessage<TextContent>) -> Unit {

    override suspend fun invoke(context: DefaultBehaviourContextWithFSM<BotState>, message: CommonMessage<TextContent>) {
        handlers.commandController.handleHelpCommand(message)
    }
}
