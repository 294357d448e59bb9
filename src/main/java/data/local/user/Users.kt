/*
 * Saves Telegram users in the users table, replacing any stored row that has the same id.
 */
package data.local.user

import data.local.Database
import data.local.insertion

import domain.UsersRepository
import domain.model.User

import javax.inject.Inject

interface UsersDataSource {
    /**
     * Stores [user] or updates the stored one
     */
    fun upsert(user: User)
}

class LocalUsersDataSource @Inject constructor() : UsersDataSource {
    override fun upsert(user: User) {
        Database.update(
            "INSERT OR REPLACE INTO users (id, full_name, username) VALUES (?, ?, ?)",
            user.id.chatId.long, user.fullName, user.username
        )
    }
}

class UsersRepositoryImpl @Inject constructor(
    private val dataSource: UsersDataSource
) : UsersRepository {
    /**
     * The upsert reports nothing, so addUser returns Inserted on success and Error on an
     * exception, and never AlreadyExists.
     */
    override fun addUser(user: User) = insertion {
        dataSource.upsert(user)
        true
    }
}
