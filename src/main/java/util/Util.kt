package util

import dev.inmo.tgbotapi.extensions.api.chat.get.getChat
import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContext
import dev.inmo.tgbotapi.types.RawChatId
import dev.inmo.tgbotapi.types.chat.PrivateChat
import dev.inmo.tgbotapi.types.chat.PublicChat
import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.TextContent
import dev.inmo.tgbotapi.types.message.textsources.BotCommandTextSource
import kotlinx.coroutines.CancellationException

/**
 * Wraps a raw Telegram id, such as -4003, into the library's ChatId.
 */
fun ChatId(chatId: Long) = dev.inmo.tgbotapi.types.ChatId(RawChatId(chatId))

/**
 * Both ChatId functions would compile to the same static JVM method, ChatId(long). The JvmName
 * keeps them apart.
 */
@JvmName("toChatId")
fun Long.ChatId() = ChatId(this)

/**
 * [runCatching] for suspend calls, which lets cancellation through
 */
suspend fun <T> runSuspendCatching(block: suspend () -> T): Result<T> = try {
    Result.success(block())
} catch (e: CancellationException) {
    // Rethrown so that a cancelled coroutine stops instead of reporting a failed send.
    throw e
} catch (e: Throwable) {
    Result.failure(e)
}

/**
 * The title of a group or channel, the name of a user, or the id when the chat can't be had
 */
suspend fun getChatTitle(chatId: dev.inmo.tgbotapi.types.ChatId, behaviourContext: BehaviourContext): String {
    // Any failure of getChat, or a chat of another kind, falls back to the bare id.
    val chat = runSuspendCatching { behaviourContext.getChat(chatId) }.getOrNull()
    return when (chat) {
        is PublicChat -> chat.title
        is PrivateChat -> "${chat.firstName} ${chat.lastName}".trim()
        else -> chatId.chatId.long.toString()
    }
}

/**
 * Whether this is the /cancel command, which ends a wait for an answer
 */
fun CommonMessage<*>.isCancelCommand() =
    ((content as? TextContent)?.textSources?.firstOrNull() as? BotCommandTextSource)?.command == "cancel"

/**
 * "title (id)": how the bot names a stored chat to admins
 */
suspend fun getChatLabel(chatId: dev.inmo.tgbotapi.types.ChatId, behaviourContext: BehaviourContext) =
    "${getChatTitle(chatId, behaviourContext)} (${chatId.chatId})"
