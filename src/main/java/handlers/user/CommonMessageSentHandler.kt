/*
 * Wraps the message carried by a CommonMessageSent state in a Message type chosen by its content,
 * and passes it to the forward controller. If building the wrapper throws, the original message is
 * reported as an ErrorMessage with the error instead. Either way, the FSM returns to InitialState.
 */
package handlers.user

import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContextWithFSM
import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourWithFSMStateHandler
import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.content.MediaGroupContent
import dev.inmo.tgbotapi.types.message.content.TextContent
import dev.inmo.tgbotapi.types.message.content.VideoNoteContent
import dev.inmo.tgbotapi.types.message.content.VisualMediaGroupPartContent

import domain.states.BotState

import handlers.message_types.DefaultUnsupportedMessage
import handlers.message_types.ErrorMessage
import handlers.message_types.Message
import handlers.message_types.SimpleTextMessage
import handlers.message_types.SingleMediaContentMessage
import handlers.message_types.VisualMediaGroupContentMessage

class CommonMessageSentHandler(
    private val handlers: UserActionHandlers
): BehaviourWithFSMStateHandler<BotState.CommonMessageSent, BotState> {

    override suspend fun BehaviourContextWithFSM<in BotState>.handleState(state: BotState.CommonMessageSent): BotState? {
        val message = state.sourceMessage
    
        // runCatching only captures exceptions thrown while the wrapper is built, so those reach
        // handleForwardingError below instead of escaping the handler.
        val forwardableMessageResult = runCatching<Message> {
            // Single visual media parts and video notes become SingleMediaContentMessage, media
            // groups become VisualMediaGroupContentMessage, text becomes SimpleTextMessage, and
            // any other content becomes DefaultUnsupportedMessage.
            when (message.content) {
                is VisualMediaGroupPartContent, is VideoNoteContent -> SingleMediaContentMessage(message)
                is MediaGroupContent<*> -> VisualMediaGroupContentMessage(
                    message as CommonMessage<MediaGroupContent<VisualMediaGroupPartContent>>
                )
                is TextContent -> SimpleTextMessage(
                    message as CommonMessage<TextContent>
                )
                else -> DefaultUnsupportedMessage(message)
            }
        }
        
        // Пересылаем сообщение
        if (forwardableMessageResult.isSuccess) {
            // Exceptions thrown by handleMessage itself are outside runCatching, so they are not
            // routed to handleForwardingError.
            handlers.forwardController.handleMessage(forwardableMessageResult.getOrThrow())
        }
        
        // Обрабатываем ошибку
        forwardableMessageResult.exceptionOrNull()?.let { error ->
            handlers.forwardController.handleForwardingError(ErrorMessage(message), error)
        }
        
        // InitialState is returned after both success and failure, so the next message is handled
        // from the initial state.
        return BotState.InitialState
    }
}
