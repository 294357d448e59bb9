/*
 * Represents a bot command scope by nothing but its serializable type string.
 */
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE")

package dev.inmo.tgbotapi.types.commands

import kotlinx.serialization.Serializable

/**
 * The internal constructor with ConsistentCopyVisibility keeps both construction and copy() inside
 * this module.
 */
@Serializable
@ConsistentCopyVisibility
data class UnknownBotCommandScope internal constructor(override val type: String) : BotCommandScope
