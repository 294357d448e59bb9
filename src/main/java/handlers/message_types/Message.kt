package handlers.message_types

import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.MediaGroupContent
import dev.inmo.tgbotapi.types.message.content.MessageContent
import dev.inmo.tgbotapi.types.message.content.TextContent
import dev.inmo.tgbotapi.types.message.content.VisualMediaGroupPartContent

/**
 * A user's appeal, sorted by the way it reaches the receivers
 */
sealed interface Message {
    /**
     * The message as received; each kind narrows its content type. The interface is sealed, so
     * adding a kind forces every exhaustive when over Message to handle it.
     */
    val message: CommonMessage<*>
}

/**
 * A text: forwarded
 */
class SimpleTextMessage(override val message: CommonMessage<TextContent>) : Message

/**
 * One photo, video or video note: forwarded
 */
class SingleMediaContentMessage(override val message: CommonMessage<MessageContent>) : Message

/**
 * An album of photos and videos: sent as one media group
 */
class VisualMediaGroupContentMessage(
    override val message: CommonMessage<MediaGroupContent<VisualMediaGroupPartContent>>
) : Message

/**
 * A message that can't reach the receivers
 */
sealed interface UnsupportedMessage : Message

/**
 * A kind of message that is not forwarded (a sticker, a document, a voice message ...)
 */
class DefaultUnsupportedMessage(override val message: CommonMessage<*>) : UnsupportedMessage

/**
 * A message that could not be sorted
 */
class ErrorMessage(override val message: CommonMessage<*>) : UnsupportedMessage
