/*
 * Extension functions that edit the text of an ephemeral message through a RequestsExecutor. Every
 * overload ends in one of two base functions, which wrap their arguments in an
 * EditEphemeralMessageText request and pass it to execute: one takes a raw String with an optional
 * ParseMode, the other takes a TextSource list. Overloads taking an EphemeralChatId or a Chat only
 * resolve the chat, receiver and message ids first. Builder overloads turn an EntitiesBuilder
 * block into entities before forwarding.
 */
package dev.inmo.tgbotapi.extensions.api.edit.text

import dev.inmo.tgbotapi.bot.RequestsExecutor
import dev.inmo.tgbotapi.requests.edit.text.EditEphemeralMessageText
import dev.inmo.tgbotapi.types.ChatIdentifier
import dev.inmo.tgbotapi.types.EphemeralChatId
import dev.inmo.tgbotapi.types.EphemeralMessageId
import dev.inmo.tgbotapi.types.IdChatIdentifier
import dev.inmo.tgbotapi.types.LinkPreviewOptions
import dev.inmo.tgbotapi.types.buttons.InlineKeyboardMarkup
import dev.inmo.tgbotapi.types.chat.Chat
import dev.inmo.tgbotapi.types.message.ParseMode
import dev.inmo.tgbotapi.types.message.textsources.TextSource
import dev.inmo.tgbotapi.utils.EntitiesBuilder
import dev.inmo.tgbotapi.utils.buildEntities

/**
 * Base plain-text variant: the whole edit is built as a single EditEphemeralMessageText request
 * and executed, so the result is whatever execute returns for that request.
 */
suspend fun RequestsExecutor.editEphemeralMessageText(
    chatId: ChatIdentifier,
    receiverUserId: IdChatIdentifier,
    ephemeralMessageId: EphemeralMessageId,
    text: String,
    parseMode: ParseMode? = null,
    linkPreviewOptions: LinkPreviewOptions? = null,
    replyMarkup: InlineKeyboardMarkup? = null
) = execute(EditEphemeralMessageText(chatId, receiverUserId, ephemeralMessageId, text, parseMode, linkPreviewOptions, replyMarkup))

/**
 * Unpacks the EphemeralChatId into chat id, receiver user and message id. If ephemeralMessageId is
 * null, requireNotNull throws IllegalArgumentException before any request is built.
 */
suspend fun RequestsExecutor.editEphemeralMessageText(
    chatId: EphemeralChatId,
    text: String,
    parseMode: ParseMode? = null,
    linkPreviewOptions: LinkPreviewOptions? = null,
    replyMarkup: InlineKeyboardMarkup? = null
) = editEphemeralMessageText(
    chatId.chatId,
    chatId.receiverUser,
    requireNotNull(chatId.ephemeralMessageId) { "chatId ($chatId) does not carry an ephemeralMessageId" },
    text,
    parseMode,
    linkPreviewOptions,
    replyMarkup
)

/**
 * Replaces the Chat with chat.id and leaves every other argument unchanged.
 */
suspend fun RequestsExecutor.editEphemeralMessageText(
    chat: Chat,
    receiverUserId: IdChatIdentifier,
    ephemeralMessageId: EphemeralMessageId,
    text: String,
    parseMode: ParseMode? = null,
    linkPreviewOptions: LinkPreviewOptions? = null,
    replyMarkup: InlineKeyboardMarkup? = null
) = editEphemeralMessageText(chat.id, receiverUserId, ephemeralMessageId, text, parseMode, linkPreviewOptions, replyMarkup)

/**
 * Base entities variant. It takes no ParseMode, because formatting comes from the TextSource list
 * itself.
 */
suspend fun RequestsExecutor.editEphemeralMessageText(
    chatId: ChatIdentifier,
    receiverUserId: IdChatIdentifier,
    ephemeralMessageId: EphemeralMessageId,
    entities: List<TextSource>,
    linkPreviewOptions: LinkPreviewOptions? = null,
    replyMarkup: InlineKeyboardMarkup? = null
) = execute(EditEphemeralMessageText(chatId, receiverUserId, ephemeralMessageId, entities, linkPreviewOptions, replyMarkup))

/**
 * Applies the same EphemeralChatId unpacking and null-message-id failure as the plain-text
 * version, but ends in the entities base function.
 */
suspend fun RequestsExecutor.editEphemeralMessageText(
    chatId: EphemeralChatId,
    entities: List<TextSource>,
    linkPreviewOptions: LinkPreviewOptions? = null,
    replyMarkup: InlineKeyboardMarkup? = null
) = editEphemeralMessageText(
    chatId.chatId,
    chatId.receiverUser,
    requireNotNull(chatId.ephemeralMessageId) { "chatId ($chatId) does not carry an ephemeralMessageId" },
    entities,
    linkPreviewOptions,
    replyMarkup
)

/**
 * Resolves the Chat through chat.id, then forwards to the entities base function.
 */
suspend fun RequestsExecutor.editEphemeralMessageText(
    chat: Chat,
    receiverUserId: IdChatIdentifier,
    ephemeralMessageId: EphemeralMessageId,
    entities: List<TextSource>,
    linkPreviewOptions: LinkPreviewOptions? = null,
    replyMarkup: InlineKeyboardMarkup? = null
) = editEphemeralMessageText(chat.id, receiverUserId, ephemeralMessageId, entities, linkPreviewOptions, replyMarkup)

/**
 * Runs builderBody through buildEntities with the optional separator, then forwards the resulting
 * list to the entities base variant. A call that omits separator resolves here rather than to the
 * String-separator overload, because that overload has no default.
 */
suspend fun RequestsExecutor.editEphemeralMessageText(
    chatId: ChatIdentifier,
    receiverUserId: IdChatIdentifier,
    ephemeralMessageId: EphemeralMessageId,
    separator: TextSource? = null,
    linkPreviewOptions: LinkPreviewOptions? = null,
    replyMarkup: InlineKeyboardMarkup? = null,
    builderBody: EntitiesBuilder.() -> Unit
) = editEphemeralMessageText(
    chatId,
    receiverUserId,
    ephemeralMessageId,
    buildEntities(separator, builderBody),
    linkPreviewOptions,
    replyMarkup
)

/**
 * buildEntities is evaluated as an argument before the EphemeralChatId overload runs. So the
 * builder block has already executed when a missing ephemeralMessageId makes requireNotNull throw.
 */
suspend fun RequestsExecutor.editEphemeralMessageText(
    chatId: EphemeralChatId,
    separator: TextSource? = null,
    linkPreviewOptions: LinkPreviewOptions? = null,
    replyMarkup: InlineKeyboardMarkup? = null,
    builderBody: EntitiesBuilder.() -> Unit
) = editEphemeralMessageText(
    chatId,
    buildEntities(separator, builderBody),
    linkPreviewOptions,
    replyMarkup
)

/**
 * Uses a String separator, which must be passed because it has no default. Otherwise it works the
 * same as the TextSource-separator builder variant.
 */
suspend fun RequestsExecutor.editEphemeralMessageText(
    chatId: ChatIdentifier,
    receiverUserId: IdChatIdentifier,
    ephemeralMessageId: EphemeralMessageId,
    separator: String,
    linkPreviewOptions: LinkPreviewOptions? = null,
    replyMarkup: InlineKeyboardMarkup? = null,
    builderBody: EntitiesBuilder.() -> Unit
) = editEphemeralMessageText(
    chatId,
    receiverUserId,
    ephemeralMessageId,
    buildEntities(separator, builderBody),
    linkPreviewOptions,
    replyMarkup
)

/**
 * Combines String-separator entity building with the EphemeralChatId overload, so it has the same
 * ordering: the block runs first and the message-id check comes after.
 */
suspend fun RequestsExecutor.editEphemeralMessageText(
    chatId: EphemeralChatId,
    separator: String,
    linkPreviewOptions: LinkPreviewOptions? = null,
    replyMarkup: InlineKeyboardMarkup? = null,
    builderBody: EntitiesBuilder.() -> Unit
) = editEphemeralMessageText(
    chatId,
    buildEntities(separator, builderBody),
    linkPreviewOptions,
    replyMarkup
)

/**
 * Builds the entities from the block and passes chat.id straight to the entities base variant with
 * the ids given.
 */
suspend fun RequestsExecutor.editEphemeralMessageText(
    chat: Chat,
    receiverUserId: IdChatIdentifier,
    ephemeralMessageId: EphemeralMessageId,
    separator: TextSource? = null,
    linkPreviewOptions: LinkPreviewOptions? = null,
    replyMarkup: InlineKeyboardMarkup? = null,
    builderBody: EntitiesBuilder.() -> Unit
) = editEphemeralMessageText(
    chat.id,
    receiverUserId,
    ephemeralMessageId,
    buildEntities(separator, builderBody),
    linkPreviewOptions,
    replyMarkup
)

/**
 * The String-separator counterpart of the Chat builder variant. The separator is required here, as
 * in the other String overloads.
 */
suspend fun RequestsExecutor.editEphemeralMessageText(
    chat: Chat,
    receiverUserId: IdChatIdentifier,
    ephemeralMessageId: EphemeralMessageId,
    separator: String,
    linkPreviewOptions: LinkPreviewOptions? = null,
    replyMarkup: InlineKeyboardMarkup? = null,
    builderBody: EntitiesBuilder.() -> Unit
) = editEphemeralMessageText(
    chat.id,
    receiverUserId,
    ephemeralMessageId,
    buildEntities(separator, builderBody),
    linkPreviewOptions,
    replyMarkup
)
