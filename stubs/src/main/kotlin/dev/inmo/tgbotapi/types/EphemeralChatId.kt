// Stand-in: the ephemeral message identifiers that the library's `editEphemeralMessageText` uses and tgbotapi 22.0.0 does not have.
// EphemeralChatId is not a ChatIdentifier: the JVM refuses classes of another module that implement tgbotapi's
// sealed IdChatIdentifier, so it carries the chat in [chatId].
package dev.inmo.tgbotapi.types

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class EphemeralMessageId(val long: Long)

/**
 * The chat [chatId], in which the ephemeral message [ephemeralMessageId] is shown to [receiverUser] only.
 */
data class EphemeralChatId(
    val chatId: IdChatIdentifier,
    val receiverUser: UserId,
    val ephemeralMessageId: EphemeralMessageId? = null
)
