/*
 * Answers a text command by showing the chat-removal keyboard for the Admin kind to permitted
 * chats, or starting the permissions-denied chain otherwise; as a suspend function type, it can be
 * registered directly as a message handler.
 */
package handlers.admin

import dev.inmo.tgbotapi.extensions.behaviour_builder.DefaultBehaviourContextWithFSM
import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.TextContent

import domain.AdminManagedType
import domain.states.BotState

internal class RemoveAdminCommandHandler(
    private val handlers: AdminActionHandlers
) : suspend (DefaultBehaviourContextWithFSM<BotState>, CommonMessage<TextContent>) -> Unit {

    override suspend fun invoke(
        context: DefaultBehaviourContextWithFSM<BotState>,
        message: CommonMessage<TextContent>
    ) {
        // The full id is what the denied state gets, while only its chatId part goes to the
        // permission check.
        val chatIdentifier = message.chat.id

        // Only admins may remove chats; everyone else is moved to the denied state
        if (handlers.permissionsChecker.checkPermissions(chatIdentifier.chatId)) {
            handlers.chatsRemoveController.showRemoveChatKeyboard(message, AdminManagedType.Admin)
        } else {
            handlers.behaviourContext.startChain(BotState.PermissionsDeniedState(chatIdentifier))
        }
    }
}
