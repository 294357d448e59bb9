/*
 * A Telegram user as stored in the users table.
 */
package domain.model

import dev.inmo.tgbotapi.types.UserId

data class User(
    val id: UserId,
    val fullName: String,
    val username: String?
)
