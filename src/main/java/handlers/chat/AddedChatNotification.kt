/*
 * Greets a chat after it has been stored as an admin or a receiver, and runs as a suspend function
 * of a coroutine scope.
 */
package handlers.chat

import dev.inmo.tgbotapi.extensions.api.send.send
import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContextWithFSM
import dev.inmo.tgbotapi.types.ChatId

import domain.AdminManagedType
import domain.states.BotState
import domain.states.InsertionState

import kotlinx.coroutines.CoroutineScope

import util.runSuspendCatching

/**
 * Tells the chat that was just added what it is now
 */
internal class AddedChatNotification(
    private val insertionState: InsertionState,
    private val behaviourContext: BehaviourContextWithFSM<BotState>,
    private val chatIdentifier: ChatId,
    private val state: BotState.ExpectedSharedChatToAdd
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // AlreadyExists and Error send nothing, so adding a chat again stays silent.
        if (insertionState != InsertionState.Inserted) return
        val text = when (state.chatType) {
            AdminManagedType.Admin -> "Вы назначены администратором бота. Команды администратора: /admin"
            AdminManagedType.Receiver -> "Этот чат назначен получателем обращений"
        }
        // A failed send, for example to a user who never started the bot, is caught and does not
        // stop the add.
        runSuspendCatching { behaviourContext.send(chatIdentifier, text) }
    }
}
