/*
 * Lets text-message handlers react only to messages sent in a private chat.
 */
package handlers

import dev.inmo.tgbotapi.extensions.behaviour_builder.utils.SimpleFilter
import dev.inmo.tgbotapi.types.chat.PrivateChat
import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.TextContent

object PrivateChatFilter : SimpleFilter<CommonMessage<TextContent>> {
    /**
     * Any chat that is not a PrivateChat, such as a group, yields false, so the message is
     * ignored.
     */
    override suspend fun invoke(it: CommonMessage<TextContent>): Boolean =
        it.chat is PrivateChat
}
