package handlers.admin

import dev.inmo.tgbotapi.extensions.behaviour_builder.utils.SimpleFilter
import dev.inmo.tgbotapi.types.chat.PrivateChat
import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.TextContent

internal object AdminActionHandlersSetupHandlersClosure2x7 : SimpleFilter<CommonMessage<TextContent>> {
    override suspend fun invoke(o: CommonMessage<TextContent>): Boolean = o.chat is PrivateChat
}
