/*
 * Sends and forwards messages and media albums to Telegram chats through the injected
 * BehaviourContext. Each suspend method takes a plain Long chat id, converts it with util's
 * ChatId() and returns the bot call's outcome as a Result built by runSuspendCatching. The methods
 * hold no state of their own, so they can be called in any order.
 */
package handlers.user

import dev.inmo.tgbotapi.extensions.api.forwardMessage
import dev.inmo.tgbotapi.extensions.api.send.media.sendVisualMediaGroup
import dev.inmo.tgbotapi.extensions.api.send.send
import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContext
import dev.inmo.tgbotapi.types.message.abstracts.ContentMessage
import dev.inmo.tgbotapi.types.message.abstracts.PossiblyForwardedMessage
import dev.inmo.tgbotapi.types.message.content.MediaGroupContent
import dev.inmo.tgbotapi.types.message.content.MessageContent
import dev.inmo.tgbotapi.types.message.content.TextContent
import dev.inmo.tgbotapi.types.message.content.VisualMediaGroupPartContent
import dev.inmo.tgbotapi.types.message.textsources.TextSource
import dev.inmo.tgbotapi.utils.extensions.threadIdOrNull
import util.ChatId
import util.runSuspendCatching

import javax.inject.Inject

class TelegramMessageSender @Inject constructor(
    val behaviourContext: BehaviourContext
) {
    suspend fun sendMessage(
        chatId: Long,
        messageText: String,
    ): Result<ContentMessage<TextContent>> {
        return runSuspendCatching {
            behaviourContext.send(chatId.ChatId(), messageText)
        }
    }

    /**
     * This overload takes TextSource parts instead of a raw string, so the sent text can carry
     * formatted segments.
     */
    suspend fun sendMessage(
        chatId: Long,
        textSources: List<TextSource>,
    ): Result<ContentMessage<TextContent>> {
        return runSuspendCatching {
            behaviourContext.send(chatId.ChatId(), textSources)
        }
    }

    suspend fun forwardMessage(
        chatId: Long,
        message: ContentMessage<out MessageContent>,
    ): Result<PossiblyForwardedMessage> {
        return runSuspendCatching {
            // The source message's thread id, or null if it has none, is passed on as the thread
            // argument.
            behaviourContext.forwardMessage(
                chatId.ChatId(), message, message.threadIdOrNull
            )
        }
    }

    suspend fun sendVisualMediaGroup(
        chatId: Long,
        media: List<VisualMediaGroupPartContent>
    ): Result<ContentMessage<MediaGroupContent<VisualMediaGroupPartContent>>> {
        return runSuspendCatching {
            // The whole list is sent in one call, so the items arrive together as a single media
            // group.
            behaviourContext.sendVisualMediaGroup(chatId.ChatId(), media)
        }
    }
}
