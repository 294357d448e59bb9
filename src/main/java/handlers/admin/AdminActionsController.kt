/*
 * Sends the admin help text and ends the denied state. Both reply through the injected
 * behaviourContext.
 */
package handlers.admin

import dev.inmo.tgbotapi.extensions.api.send.reply
import dev.inmo.tgbotapi.extensions.api.send.send
import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContextWithFSM
import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.TextContent

import domain.states.BotState

import javax.inject.Inject

class AdminActionsController @Inject constructor(
    private val behaviourContext: BehaviourContextWithFSM<BotState>
) {
    /**
     * The command list is fixed text, not built from the commands registered in
     * AdminActionHandlers, so a new command needs its own line here.
     */
    suspend fun sendAdminHelpMessage(message: CommonMessage<TextContent>) {
        behaviourContext.reply(
            message,
            "Команды администратора:\n" +
                "/add_admin — добавить администратора\n" +
                "/show_admins — список администраторов\n" +
                "/remove_admin — удалить администратора\n" +
                "/add_receiver — добавить получателя обращений\n" +
                "/show_receivers — список получателей обращений\n" +
                "/remove_receiver — удалить получателя обращений"
        )
    }

    /**
     * Sends the refusal to the chat of the state and returns InitialState, which ends this chain.
     */
    suspend fun handlePermissionDeniedState(state: BotState.PermissionsDeniedState): BotState {
        behaviourContext.send(state.context, "У вас нет прав для этой команды")
        return BotState.InitialState
    }
}
