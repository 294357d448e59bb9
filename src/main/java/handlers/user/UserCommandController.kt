/*
 * Answers /start and /help in a user's chat, taking the chat id from the message. /start first
 * records the chat through ChatInteractor and then sends the greeting, while /help only sends the
 * help text.
 */
package handlers.user

import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.TextContent

import javax.inject.Inject

class UserCommandController @Inject constructor(
    private val chatInteractor: ChatInteractor,
    private val messageSender: UserMessageSender
) {
    suspend fun handleStartCommand(message: CommonMessage<TextContent>) {
        val chatId = message.chat.id.chatId.long
        chatInteractor.saveUser(chatId)
        messageSender.sendGreeting(chatId)
    }

    suspend fun handleHelpCommand(message: CommonMessage<TextContent>) {
        messageSender.sendHelp(message.chat.id.chatId.long)
    }
}
