/*
 * Answers the admin command. If the sender's chat id passes the permission check, the admin help
 * text is sent in reply to the same message. Otherwise a new FSM chain starts in the
 * permission-denied state.
 */
package handlers.admin

import dev.inmo.tgbotapi.extensions.behaviour_builder.DefaultBehaviourContextWithFSM
import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.TextContent

import domain.states.BotState

class AdminCommandHandler(private val handlers: AdminActionHandlers) :
    suspend (DefaultBehaviourContextWithFSM<BotState>, CommonMessage<TextContent>) -> Unit {
    override suspend fun invoke(
        context: DefaultBehaviourContextWithFSM<BotState>,
        message: CommonMessage<TextContent>
    ) {
        val userId = message.chat.id
        // Non-admins are moved to the permission-denied state instead.
        if (handlers.permissionsChecker.checkPermissions(userId.chatId)) {
            handlers.adminActionsController.sendAdminHelpMessage(message)
        } else {
            // Starting a chain hands control to the FSM handler for PermissionsDeniedState.
            handlers.behaviourContext.startChain(BotState.PermissionsDeniedState(userId))
        }
    }
}
