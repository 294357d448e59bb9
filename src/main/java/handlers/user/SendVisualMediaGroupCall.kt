/*
 * Packages one album send as a suspend function value: invoking it with a TelegramMessageSender
 * posts the stored visual media to the stored chat and returns the sent message.
 */
package handlers.user

import dev.inmo.tgbotapi.extensions.api.send.media.sendVisualMediaGroup
import dev.inmo.tgbotapi.types.message.abstracts.ContentMessage
import dev.inmo.tgbotapi.types.message.content.MediaGroupContent
import dev.inmo.tgbotapi.types.message.content.VisualMediaGroupPartContent
import util.ChatId

// Visual media group
internal class SendVisualMediaGroupCall(
    private val chatId: Long,
    private val media: List<VisualMediaGroupPartContent>
) : suspend (TelegramMessageSender) -> ContentMessage<MediaGroupContent<VisualMediaGroupPartContent>> {
    override suspend fun invoke(sender: TelegramMessageSender): ContentMessage<MediaGroupContent<VisualMediaGroupPartContent>> {
        // Converts the raw Long chat id with the ChatId extension from util and passes the media
        // list through unchanged.
        return sender.behaviourContext.sendVisualMediaGroup(chatId.ChatId(), media)
    }
}
