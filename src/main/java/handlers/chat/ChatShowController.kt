/*
 * Answers a show command with the label of each stored chat of the type, one per line, or with a
 * note that the list is empty.
 */
package handlers.chat

import dev.inmo.tgbotapi.extensions.api.send.reply
import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContextWithFSM
import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.TextContent

import domain.AdminManagedRepositoriesProvider
import domain.AdminManagedType
import domain.states.BotState

import javax.inject.Inject

import util.getChatLabel

class ChatShowController @Inject constructor(
    private val behaviourContext: BehaviourContextWithFSM<BotState>,
    private val chatsRepositoryProvider: AdminManagedRepositoriesProvider
) {
    suspend fun showChatsList(message: CommonMessage<TextContent>, type: AdminManagedType) {
        val chats = chatsRepositoryProvider.provide(type).getChats()
        val text = if (chats.isEmpty()) {
            "Список пуст"
        } else {
            // Labels come from getChatLabel, one call per chat, in the order getChats returns
            // them.
            chats.map { getChatLabel(it, behaviourContext) }.joinToString("\n")
        }
        behaviourContext.reply(message, text)
    }
}
