/*
 * Records groups by id and title in the groups table. The repository wraps inserts in insertion,
 * so results and exceptions both come back as InsertionState.
 */
package data.local.group

import data.local.Database
import data.local.insertion

import dev.inmo.tgbotapi.types.ChatId

import domain.GroupsRepository

import javax.inject.Inject

interface GroupsDataSource {
    /**
     * @return false when the group is stored already
     */
    fun insert(chatId: Long, title: String): Boolean
    fun delete(chatId: Long): Boolean
}

class LocalGroupsDataSource @Inject constructor() : GroupsDataSource {
    /**
     * A group that is already stored keeps its first title: INSERT OR IGNORE changes no row and
     * returns false.
     */
    override fun insert(chatId: Long, title: String) =
        Database.update("INSERT OR IGNORE INTO groups (id, title) VALUES (?, ?)", chatId, title) > 0

    override fun delete(chatId: Long) = Database.update("DELETE FROM groups WHERE id = ?", chatId) > 0
}

class GroupsRepositoryImpl @Inject constructor(
    private val dataSource: GroupsDataSource
) : GroupsRepository {
    override fun addGroup(chatId: ChatId, title: String) = insertion { dataSource.insert(chatId.chatId.long, title) }

    override fun removeGroup(chatId: ChatId) = dataSource.delete(chatId.chatId.long)
}
