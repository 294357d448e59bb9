/*
 * Runs the remove dialog as a loop of states. showRemoveChatKeyboard offers the stored chats and
 * enters ExpectSharedChatToDelete, and handleSharedChatId waits for the admin's text and picks the
 * correct or wrong input state. A wrong answer sends the keyboard again and goes back to waiting;
 * a correct one deletes the chat and ends in InitialState. /cancel ends the dialog at the waiting
 * step.
 */
package handlers.chat

import dev.inmo.tgbotapi.extensions.api.send.reply
import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContextWithFSM
import dev.inmo.tgbotapi.extensions.behaviour_builder.expectations.waitTextMessage
import dev.inmo.tgbotapi.extensions.utils.types.buttons.replyKeyboard
import dev.inmo.tgbotapi.extensions.utils.types.buttons.simpleButton
import dev.inmo.tgbotapi.types.buttons.ReplyKeyboardRemove
import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.TextContent
import dev.inmo.tgbotapi.utils.row

import domain.AdminManagedRepositoriesProvider
import domain.AdminManagedType
import domain.states.BotState

import javax.inject.Inject

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

import util.getChatLabel
import util.isCancelCommand

/**
 * Removes admins and receivers: the admin picks one of the stored chats on a reply keyboard
 */
class ChatRemoveController @Inject constructor(
    private val behaviourContext: BehaviourContextWithFSM<BotState>,
    private val chatsRepositoryProvider: AdminManagedRepositoriesProvider
) {
    suspend fun showRemoveChatKeyboard(message: CommonMessage<TextContent>, adminManagedType: AdminManagedType) {
        // With nothing stored, no chain is started, so the chat never enters the dialog.
        if (chatsRepositoryProvider.provide(adminManagedType).getChats().isEmpty()) {
            behaviourContext.reply(message, "Список пуст")
            return
        }
        askForChat(message, adminManagedType, "Выберите чат, который нужно удалить, или отправьте /cancel")
        behaviourContext.startChain(BotState.ExpectSharedChatToDelete(message.chat.id, message, adminManagedType))
    }

    suspend fun handleSharedChatId(state: BotState.ExpectSharedChatToDelete): BotState {
        // Only a text message from the dialog's own chat counts; messages from other chats are
        // skipped.
        val answer = behaviourContext.waitTextMessage().filter { it.chat.id == state.context }.first()
        if (answer.isCancelCommand()) {
            behaviourContext.reply(answer, "Действие отменено", replyMarkup = ReplyKeyboardRemove())
            return BotState.InitialState
        }
        // A button reads "title (id)"; the bare id names the chat too
        val id = (Regex("""\((-?\d+)\)$""").find(answer.content.text)?.groupValues?.get(1) ?: answer.content.text).toLongOrNull()
        // A parsed id is accepted only if it is in the current list, so any other id, or null,
        // leads to WrongInputSharedChatToDelete.
        val chat = chatsRepositoryProvider.provide(state.chatType).getChats().firstOrNull { it.chatId.long == id }
        return if (chat != null) {
            BotState.CorrectInputSharedChatToDelete(state.context, answer, state.chatType, chat)
        } else {
            BotState.WrongInputSharedChatToDelete(state.context, answer, state.chatType)
        }
    }

    suspend fun handleCorrectInput(state: BotState.CorrectInputSharedChatToDelete): BotState {
        val chat = getChatLabel(state.chatId, behaviourContext)
        // removeChat is false when the row is already gone, for example if the chat was removed
        // elsewhere after the keyboard was shown.
        val text = if (chatsRepositoryProvider.provide(state.chatType).removeChat(state.chatId)) {
            "$chat удалён из списка"
        } else {
            "Не удалось удалить $chat"
        }
        behaviourContext.reply(state.sourceMessage, text, replyMarkup = ReplyKeyboardRemove())
        return BotState.InitialState
    }

    suspend fun handleWrongInput(state: BotState.WrongInputSharedChatToDelete): BotState {
        askForChat(state.sourceMessage, state.chatType, "Такого чата нет в списке. Выберите чат кнопкой или отправьте /cancel")
        // Going back to ExpectSharedChatToDelete repeats the wait, so the dialog loops until a
        // stored chat or /cancel arrives.
        return BotState.ExpectSharedChatToDelete(state.context, state.sourceMessage, state.chatType)
    }

    private suspend fun askForChat(message: CommonMessage<TextContent>, type: AdminManagedType, text: String) {
        // Labels are rebuilt from the current list on every prompt.
        val buttons = chatsRepositoryProvider.provide(type).getChats().map { getChatLabel(it, behaviourContext) }
        val keyboard = replyKeyboard(resizeKeyboard = true) {
            buttons.forEach { row { simpleButton(it) } }
        }
        behaviourContext.reply(message, text, replyMarkup = keyboard)
    }
}
