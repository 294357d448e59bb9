package domain.states

import dev.inmo.micro_utils.fsm.common.State
import dev.inmo.tgbotapi.types.ChatId
import dev.inmo.tgbotapi.types.IdChatIdentifier
import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.MessageContent
import dev.inmo.tgbotapi.types.message.content.TextContent

import domain.AdminManagedType

/**
 * States of the dialogs with the bot; [context] is the chat of the dialog
 */
sealed interface BotState : State {
    /**
     * No dialog is going on
     */
    data object InitialState : BotState {
        /**
         * Constant context, so InitialState is the same value for every chat. The conflict
         * resolver in startBot relies on this to let one chat's InitialState replace another's.
         */
        override val context: Any = "InitialState"
    }

    /**
     * /call was sent: the next message of the chat is the appeal
     */
    data class ExpectTextCall(
        override val context: IdChatIdentifier,
        val sourceMessage: CommonMessage<TextContent>
    ) : BotState

    /**
     * The appeal was sent and is to be forwarded to the receivers
     */
    data class CommonMessageSent(
        override val context: IdChatIdentifier,
        val sourceMessage: CommonMessage<MessageContent>
    ) : BotState

    /**
     * Someone who is not an admin sent an admin command
     */
    data class PermissionsDeniedState(
        override val context: IdChatIdentifier
    ) : BotState

    /**
     * The admin is asked to share the chat to add as [chatType]
     */
    data class ExpectedSharedChatToAdd(
        override val context: IdChatIdentifier,
        val sourceMessage: CommonMessage<TextContent>,
        val chatType: AdminManagedType
    ) : BotState

    /**
     * The admin is asked to choose the chat of [chatType] to remove
     */
    data class ExpectSharedChatToDelete(
        override val context: IdChatIdentifier,
        val sourceMessage: CommonMessage<TextContent>,
        val chatType: AdminManagedType
    ) : BotState

    /**
     * The admin chose the stored chat [chatId] to remove
     */
    data class CorrectInputSharedChatToDelete(
        override val context: IdChatIdentifier,
        val sourceMessage: CommonMessage<TextContent>,
        val chatType: AdminManagedType,
        val chatId: ChatId
    ) : BotState

    /**
     * The admin answered with something that names no stored chat
     */
    data class WrongInputSharedChatToDelete(
        override val context: IdChatIdentifier,
        val sourceMessage: CommonMessage<TextContent>,
        val chatType: AdminManagedType
    ) : BotState
}
