/*
 * Sends a user's appeal to every chat that ReceiversRepository lists, then tells the user whether
 * it got through. Text and single media are forwarded as they are. An album is rebuilt from its
 * parts and sent as a new media group. Each receiver's Result goes through ForwardResultsCollector
 * into a shared AtomicReference, and that reference decides the reply.
 */
package handlers.user

import dev.inmo.kslog.common.LogLevel
import dev.inmo.kslog.common.logger

import domain.ReceiversRepository

import handlers.message_types.Message
import handlers.message_types.SimpleTextMessage
import handlers.message_types.SingleMediaContentMessage
import handlers.message_types.UnsupportedMessage
import handlers.message_types.VisualMediaGroupContentMessage

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map

/**
 * Sends the users' appeals on to every receiver
 */
class ForwardController @Inject constructor(
    private val userMessageSender: UserMessageSender,
    chatInteractor: ChatInteractor,
    private val receiversRepository: ReceiversRepository
) {
    suspend fun handleMessage(message: Message) {
        val chatId = message.message.chat.id.chatId.long
        val reached = when (message) {
            is UnsupportedMessage -> {
                userMessageSender.sendUnsupportedMessage(chatId)
                // Unsupported content ends here: the user gets the refusal notice and never a call
                // result.
                return
            }
            is SimpleTextMessage, is SingleMediaContentMessage -> forwardMessageToEveryChat {
                userMessageSender.forwardMessage(it, message.message)
            }
            is VisualMediaGroupContentMessage -> {
                // Only the content of each album part is kept, so the receivers get a fresh group
                // rather than a forward.
                val media = message.message.content.group.map { it.content }
                forwardMessageToEveryChat { userMessageSender.sendMediaGroup(it, media) }
            }
        }
        userMessageSender.sendCallResult(chatId, reached)
    }

    /**
     * Logs the failure as a warning and gives the user the same refusal as for unsupported
     * content.
     */
    suspend fun handleForwardingError(message: UnsupportedMessage, error: Throwable) {
        logger.performLog(LogLevel.WARNING, error, null)
        userMessageSender.sendUnsupportedMessage(message.message.chat.id.chatId.long)
    }

    /**
     * Sends with [send] to every receiver; true when at least one of them got it
     */
    private suspend fun <T> forwardMessageToEveryChat(send: suspend (Long) -> Result<T>): Boolean {
        // Anything but true left in the reference, null included, is reported to the user as not
        // reached.
        val forwardedSuccessfully = AtomicReference<Boolean?>(null)
        // map runs the sends one after another, in the order getChats returns the chats.
        receiversRepository.getChats().asFlow()
            .map { send(it.chatId.long) }
            .collect(ForwardResultsCollector(forwardedSuccessfully, this))
        return forwardedSuccessfully.get() == true
    }
}
