/*
 * Handles the call command by sending the user a prompt that their next message goes to staff,
 * with a /cancel hint, and then starting an FSM chain in ExpectTextCall for this chat, carrying
 * the command message along.
 */
package handlers.user

import dev.inmo.tgbotapi.extensions.api.send.send
import dev.inmo.tgbotapi.extensions.behaviour_builder.DefaultBehaviourContextWithFSM
import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.TextContent

import domain.states.BotState

class CallCommandHandler : suspend (DefaultBehaviourContextWithFSM<BotState>, CommonMessage<TextContent>) -> Unit {
    override suspend fun invoke(context: DefaultBehaviourContextWithFSM<BotState>, message: CommonMessage<TextContent>) {

        context.send(
            message.chat,
            "Следующее сообщение мы перешлём нашим сотрудникам\nВведите обращение целиком\n\nЕсли хотите отменить это действие, введите команду /cancel"
        )
        // The prompt is sent first, so the instructions reach the chat before the state switches
        // to ExpectTextCall.
        context.startChain(BotState.ExpectTextCall(message.chat.id, message))

    }
}
