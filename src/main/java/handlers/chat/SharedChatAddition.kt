/*
 * Handles the state in which the bot waits for the user to pick a chat through a chat-sharing
 * request. When invoked with a scope, it waits for the first matching chat_shared event and stores
 * that chat in the repository. It builds the reply text through the controller, launches a
 * notification coroutine in the given scope, replies to the source message and returns null.
 */
package handlers.chat

import dev.inmo.tgbotapi.extensions.api.send.reply
import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContextWithFSM
import dev.inmo.tgbotapi.extensions.behaviour_builder.expectations.waitChatSharedRequestEventsMessages
import dev.inmo.tgbotapi.types.ChatId
import dev.inmo.tgbotapi.types.buttons.ReplyKeyboardRemove

import domain.AdminManagedChatsRepository
import domain.states.BotState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import util.getChatTitle

/**
 * Обработчик состояния ожидания выбора чата через chat_shared
 */
internal class SharedChatAddition(
    private val behaviourContext: BehaviourContextWithFSM<BotState>,
    private val chatsRepository: AdminManagedChatsRepository,
    private val controller: ChatAddController,
    private val state: BotState.ExpectedSharedChatToAdd
) : suspend (CoroutineScope) -> BotState? {
    /**
     * Выполняет ожидание и обработку события chat_shared
     */
    override suspend operator fun invoke(scope: CoroutineScope): BotState? {
        // Оставляем только события, относящиеся к ожидаемому запросу
        val flow = SharedChatAnswersFlow(
            behaviourContext.waitChatSharedRequestEventsMessages(),
            state
        )

        // first() suspends until one matching event arrives and then stops collecting, so each
        // invocation handles exactly one shared chat.
        flow.first().let { chatEventMessage ->
            val chatEvent = chatEventMessage.chatEvent

            // The repository call, the title lookup and the notification all take this ChatId.
            val chatIdentifier = chatEvent.chatId as ChatId

            // Добавляем чат в репозиторий
            val insertionState = chatsRepository.addChat(chatIdentifier)

            // Создаем сообщение-ответ с учетом типа чата

            val chatTitle = getChatTitle(chatIdentifier, controller.behaviourContext)

            // The controller picks the text from the insertion result, the event, the title and
            // the chat type kept in the state.
            val replyString = controller.getReplyString(
                insertionState,
                chatEvent,
                chatTitle,
                state.chatType
            )

            // Запускаем дальнейшую обработку в отдельной корутине
            scope.launch(
                block = AddedChatNotification(
                    insertionState,
                    behaviourContext,
                    chatIdentifier,
                    state
                )
            )


            // The reply is sent after the notification coroutine is launched, so the two may run
            // concurrently; ReplyKeyboardRemove drops the custom keyboard.
            behaviourContext.reply(
                state.sourceMessage,
                replyString,
                replyMarkup = ReplyKeyboardRemove()
            )

        }
        // Returning null gives the FSM no next state, ending this chain.
        return null
    }
}
