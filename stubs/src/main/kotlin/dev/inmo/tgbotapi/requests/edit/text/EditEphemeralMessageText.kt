// Stand-in: the editEphemeralMessageText request that the library's `editEphemeralMessageText` sends and tgbotapi 22.0.0 does not have.
package dev.inmo.tgbotapi.requests.edit.text

import dev.inmo.tgbotapi.requests.abstracts.SimpleRequest
import dev.inmo.tgbotapi.types.ChatIdentifier
import dev.inmo.tgbotapi.types.ChatIdentifierSerializer
import dev.inmo.tgbotapi.types.EphemeralMessageId
import dev.inmo.tgbotapi.types.IdChatIdentifier
import dev.inmo.tgbotapi.types.LinkPreviewOptions
import dev.inmo.tgbotapi.types.buttons.InlineKeyboardMarkup
import dev.inmo.tgbotapi.types.chatIdField
import dev.inmo.tgbotapi.types.entitiesField
import dev.inmo.tgbotapi.types.linkPreviewOptionsField
import dev.inmo.tgbotapi.types.message.ParseMode
import dev.inmo.tgbotapi.types.message.RawMessageEntity
import dev.inmo.tgbotapi.types.message.textsources.TextSource
import dev.inmo.tgbotapi.types.message.toRawMessageEntities
import dev.inmo.tgbotapi.types.replyMarkupField
import dev.inmo.tgbotapi.types.textField
import dev.inmo.tgbotapi.utils.extensions.makeString
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.serializer

fun EditEphemeralMessageText(
    chatId: ChatIdentifier,
    receiverUserId: IdChatIdentifier,
    ephemeralMessageId: EphemeralMessageId,
    entities: List<TextSource>,
    linkPreviewOptions: LinkPreviewOptions? = null,
    replyMarkup: InlineKeyboardMarkup? = null
) = EditEphemeralMessageText(
    chatId,
    receiverUserId,
    ephemeralMessageId,
    entities.makeString(),
    null,
    linkPreviewOptions,
    replyMarkup,
    entities.toRawMessageEntities()
)

@Serializable
data class EditEphemeralMessageText(
    @SerialName(chatIdField)
    @Serializable(ChatIdentifierSerializer::class)
    val chatId: ChatIdentifier,
    @SerialName("receiver_user_id")
    @Serializable(ChatIdentifierSerializer::class)
    val receiverUserId: IdChatIdentifier,
    @SerialName("ephemeral_message_id")
    val ephemeralMessageId: EphemeralMessageId,
    @SerialName(textField)
    val text: String,
    @SerialName("parse_mode")
    val parseMode: ParseMode? = null,
    @SerialName(linkPreviewOptionsField)
    val linkPreviewOptions: LinkPreviewOptions? = null,
    @SerialName(replyMarkupField)
    val replyMarkup: InlineKeyboardMarkup? = null,
    @SerialName(entitiesField)
    val entities: List<RawMessageEntity>? = null
) : SimpleRequest<Boolean> {
    override fun method(): String = "editEphemeralMessageText"
    override val requestSerializer: SerializationStrategy<*>
        get() = serializer()
    override val resultDeserializer: DeserializationStrategy<Boolean>
        get() = Boolean.serializer()
}
