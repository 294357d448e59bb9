/*
 * Fetches a chat by its numeric id through the bot API and maps the private chat's names and
 * username into a domain User.
 */
package handlers.user

import dev.inmo.tgbotapi.extensions.api.chat.get.getChat
import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContext
import dev.inmo.tgbotapi.types.chat.PrivateChat
import domain.model.User
import util.ChatId
import javax.inject.Inject

class ChatInfoRetreiver @Inject constructor(
    private val behaviourContext: BehaviourContext
) {
    suspend fun getUserByChatId(chatId: Long): User {
        // The cast throws when the fetched chat is not a private chat.
        val privateChat = behaviourContext.getChat(ChatId(chatId)) as PrivateChat

        // Trimming drops the joining space when one name part is blank, so "Ann" and "" give
        // "Ann".
        val fullName = "${privateChat.firstName} ${privateChat.lastName}".trim()
        return User(
            id = privateChat.id,
            fullName = fullName,
            username = privateChat.username?.username
        )
    }
}
