// Stand-in: the ephemeral message identifiers that 003_text uses and tgbotapi 22.0.0 does not have.
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE")

package dev.inmo.tgbotapi.types

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class EphemeralMessageId(val long: Long)

/**
 * The chat [chatId], in which the ephemeral message [ephemeralMessageId] is shown to [receiverUser] only.
 */
data class EphemeralChatId(
    override val chatId: RawChatId,
    val receiverUser: UserId,
    val ephemeralMessageId: EphemeralMessageId? = null
) : IdChatIdentifier
