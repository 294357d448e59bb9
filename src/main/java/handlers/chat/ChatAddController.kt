/*
 * Runs the add dialog: addChat shows a one-time keyboard with a user or chat picker and enters
 * ExpectedSharedChatToAdd. handleSharedChat then hands that state to SharedChatAddition, which
 * stores the shared chat and may give the next state; otherwise the dialog returns to
 * InitialState. getReplyString builds the answer from the InsertionState, and requestId ties each
 * keyboard to the AdminManagedType it asks for.
 */
package handlers.chat

import dev.inmo.tgbotapi.extensions.api.send.reply
import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContextWithFSM
import dev.inmo.tgbotapi.extensions.utils.types.buttons.replyKeyboard
import dev.inmo.tgbotapi.extensions.utils.types.buttons.requestChatButton
import dev.inmo.tgbotapi.extensions.utils.types.buttons.requestUserButton
import dev.inmo.tgbotapi.types.IdChatIdentifier
import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.TextContent
import dev.inmo.tgbotapi.types.request.ChatSharedRequest
import dev.inmo.tgbotapi.types.request.RequestId
import dev.inmo.tgbotapi.utils.row

import domain.AdminManagedRepositoriesProvider
import domain.AdminManagedType
import domain.states.BotState
import domain.states.InsertionState

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope

/**
 * Adds admins and receivers: the admin shares the user or the chat through a reply keyboard
 */
class ChatAddController @Inject constructor(
    val behaviourContext: BehaviourContextWithFSM<BotState>,
    private val chatsRepositoryProvider: AdminManagedRepositoriesProvider
) {
    suspend fun addChat(message: CommonMessage<TextContent>, adminManagedType: AdminManagedType) {
        // The request id is the type's ordinal (Admin 0, Receiver 1). SharedChatAnswersFlow drops
        // shared chats with any other id, so an answer to one keyboard can't be taken for the
        // other.
        val requestId = requestId(adminManagedType)
        val keyboard = replyKeyboard(resizeKeyboard = true, oneTimeKeyboard = true) {
            row {
                when (adminManagedType) {
                    AdminManagedType.Admin -> requestUserButton("Выбрать пользователя", requestId)
                    // isChannel = false keeps channels out of the receiver picker.
                    AdminManagedType.Receiver -> requestChatButton("Выбрать чат", requestId, isChannel = false)
                }
            }
        }
        behaviourContext.reply(message, "Выберите, кого добавить", replyMarkup = keyboard)
        // The state keeps the original message and the type, so the later state handler knows
        // which repository to use.
        behaviourContext.startChain(BotState.ExpectedSharedChatToAdd(message.chat.id, message, adminManagedType))
    }

    suspend fun handleSharedChat(state: BotState.ExpectedSharedChatToAdd): BotState = coroutineScope {
        SharedChatAddition(
            behaviourContext,
            chatsRepositoryProvider.provide(state.chatType),
            this@ChatAddController,
            state
        ).invoke(this) ?: BotState.InitialState
    }

    fun getReplyString(
        insertionState: InsertionState,
        chatEvent: ChatSharedRequest,
        chatTitle: String,
        chatType: AdminManagedType
    ): String {
        // chatEvent.chatId is cast to IdChatIdentifier to print its raw id, so title Team with id
        // 42 gives "Team (42)".
        val chat = "$chatTitle (${(chatEvent.chatId as IdChatIdentifier).chatId})"
        val role = when (chatType) {
            AdminManagedType.Admin -> "администраторов"
            AdminManagedType.Receiver -> "получателей обращений"
        }
        return when (insertionState) {
            InsertionState.Inserted -> "$chat добавлен в список $role"
            InsertionState.AlreadyExists -> "$chat уже есть в списке $role"
            InsertionState.Error -> "Не удалось добавить $chat в список $role"
        }
    }

    companion object {
        /**
         * The id of the keyboard request that asks for a chat of [type]
         */
        fun requestId(type: AdminManagedType) = RequestId(type.ordinal)
    }
}
