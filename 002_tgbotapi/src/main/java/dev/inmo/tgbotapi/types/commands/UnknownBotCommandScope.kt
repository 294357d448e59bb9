package dev.inmo.tgbotapi.types.commands

import kotlinx.serialization.Serializable

@Serializable
@ConsistentCopyVisibility
data class UnknownBotCommandScope internal constructor(override val type: String) : BotCommandScope
