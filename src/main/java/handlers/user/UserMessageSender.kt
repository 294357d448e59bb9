/*
 * Holds the fixed texts the bot sends to users and passes each one, with the chat id, to
 * TelegramMessageSender. The two sending-on methods pass a message or album parts straight
 * through.
 */
package handlers.user

import dev.inmo.tgbotapi.types.message.abstracts.ContentMessage
import dev.inmo.tgbotapi.types.message.content.MessageContent
import dev.inmo.tgbotapi.types.message.content.VisualMediaGroupPartContent

import javax.inject.Inject

/**
 * What the bot says to its users, and what it sends on to the receivers
 */
class UserMessageSender @Inject constructor(
    private val telegramMessageSender: TelegramMessageSender
) {
    suspend fun sendGreeting(chatId: Long) = telegramMessageSender.sendMessage(
        chatId,
        "Здравствуйте! Этот бот передаёт ваши обращения нашим сотрудникам."
    )

    suspend fun sendHelp(chatId: Long) = telegramMessageSender.sendMessage(
        chatId,
        "Чтобы отправить обращение, введите команду /call, а следующим сообщением — само обращение: " +
            "текст, фото, видео, видеосообщение или альбом из фото и видео.\n\n" +
            "Команда /cancel отменяет отправку обращения."
    )

    /**
     * reached comes from ForwardController: true picks the success text, false the try-later one.
     */
    suspend fun sendCallResult(chatId: Long, reached: Boolean) = telegramMessageSender.sendMessage(
        chatId,
        if (reached) "Ваше обращение передано сотрудникам" else "Не удалось передать обращение, попробуйте позже"
    )

    suspend fun sendUnsupportedMessage(chatId: Long) = telegramMessageSender.sendMessage(
        chatId,
        "Такое сообщение не может быть переслано. Отправьте текст, фото, видео, видеосообщение или альбом"
    )

    /**
     * Returns TelegramMessageSender's result unchanged; ForwardController takes it as the Result
     * of one receiver's send.
     */
    suspend fun forwardMessage(chatId: Long, message: ContentMessage<out MessageContent>) =
        telegramMessageSender.forwardMessage(chatId, message)

    /**
     * The same holds for albums: the parts go out together as one media group to chatId.
     */
    suspend fun sendMediaGroup(chatId: Long, media: List<VisualMediaGroupPartContent>) =
        telegramMessageSender.sendVisualMediaGroup(chatId, media)
}
