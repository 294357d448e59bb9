/*
 * Stores the user behind a private chat: the user is fetched through ChatInfoRetreiver and then
 * saved by the users repository.
 */
package handlers.user

import domain.AdminsRepository
import domain.ReceiversRepository
import domain.UsersRepository
import domain.states.InsertionState

import util.runSuspendCatching

import javax.inject.Inject

class ChatInteractor @Inject constructor(
    private val chatInfoRetreiver: ChatInfoRetreiver,
    receiversRepository: ReceiversRepository,
    private val usersRepository: UsersRepository,
    adminsRepository: AdminsRepository
) {
    /**
     * Stores the user of the private chat [chatId]
     */
    suspend fun saveUser(chatId: Long): InsertionState = runSuspendCatching {
        // A failed fetch gives Error instead of throwing an exception.
        chatInfoRetreiver.getUserByChatId(chatId)
    }.map { usersRepository.addUser(it) }.getOrDefault(InsertionState.Error)
}
