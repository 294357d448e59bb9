/*
 * Interfaces the handlers use for stored chats, users and groups. Adds report an InsertionState,
 * and removes report whether a row was deleted.
 */
package domain

import dev.inmo.tgbotapi.types.ChatId

import domain.model.User
import domain.states.InsertionState

/**
 * Chats that admins add, list and remove
 */
interface AdminManagedChatsRepository {
    fun addChat(chatId: ChatId): InsertionState
    fun getChats(): List<ChatId>
    fun removeChat(chatId: ChatId): Boolean
}

/**
 * Separate subtypes let Dagger inject admins and receivers apart.
 */
interface AdminsRepository : AdminManagedChatsRepository

interface ReceiversRepository : AdminManagedChatsRepository

interface UsersRepository {
    fun addUser(user: User): InsertionState
}

interface GroupsRepository {
    fun addGroup(chatId: ChatId, title: String): InsertionState
    fun removeGroup(chatId: ChatId): Boolean
}
