package dev.inmo.tgbotapi.requests.chat.get

import dev.inmo.tgbotapi.abstracts.types.ChatRequest
import dev.inmo.tgbotapi.requests.abstracts.SimpleRequest
import dev.inmo.tgbotapi.types.ChatIdentifier
import dev.inmo.tgbotapi.types.ChatIdentifierSerializer
import dev.inmo.tgbotapi.types.MenuButton
import dev.inmo.tgbotapi.types.MenuButtonSerializer

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationStrategy

/**
 * Use this method to get the current value of the bot's menu button in a private chat.
 *
 * @param chatId Unique identifier for the target private chat
 */
@Serializable
data class GetChatMenuButton(
    @SerialName("chat_id")
    @Serializable(ChatIdentifierSerializer::class)
    override val chatId: ChatIdentifier
) : ChatRequest, SimpleRequest<MenuButton> {
    /**
     * Shares the endpoint name with GetDefaultChatMenuButton, so both requests stay on the same
     * method; only the serialized chat_id field tells them apart.
     */
    override fun method(): String = GetDefaultChatMenuButton.method()
    /**
     * The generated serializer writes chatId as "chat_id" through ChatIdentifierSerializer.
     */
    override val requestSerializer: SerializationStrategy<*>
        get() = serializer()
    /**
     * The result is decoded through MenuButtonSerializer.
     */
    override val resultDeserializer: DeserializationStrategy<MenuButton>
        get() = MenuButtonSerializer
}
