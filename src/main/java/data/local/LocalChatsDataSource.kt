/*
 * Stores chat ids as rows of one SQLite table and turns the boolean results of its inserts into
 * InsertionState for the repository layer. Each call opens and closes its own connection through
 * Database.
 */
package data.local

import dev.inmo.tgbotapi.types.ChatId

import domain.AdminManagedChatsRepository
import domain.states.InsertionState

import util.ChatId

/**
 * Chat ids stored in one table of the [Database]
 */
interface ChatsDataSource {
    /**
     * @return false when [chatId] is stored already
     */
    fun insert(chatId: Long): Boolean
    fun selectAll(): List<Long>
    fun delete(chatId: Long): Boolean
}

open class LocalChatsDataSource(private val table: String) : ChatsDataSource {
    /**
     * INSERT OR IGNORE changes no row for an id that is already present, so a duplicate returns
     * false.
     */
    override fun insert(chatId: Long) = Database.update("INSERT OR IGNORE INTO $table (id) VALUES (?)", chatId) > 0

    override fun selectAll(): List<Long> = Database.connect { connection ->
        connection.createStatement().use { statement ->
            val rows = statement.executeQuery("SELECT id FROM $table ORDER BY rowid")
            // The rows are read into a list inside use, before the statement and the connection
            // close.
            generateSequence { if (rows.next()) rows.getLong(1) else null }.toList()
        }
    }

    override fun delete(chatId: Long) = Database.update("DELETE FROM $table WHERE id = ?", chatId) > 0
}

/**
 * Runs the insertion [insert], which tells whether it stored anything new
 */
fun insertion(insert: () -> Boolean): InsertionState = runCatching {
    // Any exception thrown by insert becomes Error.
    if (insert()) InsertionState.Inserted else InsertionState.AlreadyExists
}.getOrDefault(InsertionState.Error)

open class ChatsRepositoryImpl(private val dataSource: ChatsDataSource) : AdminManagedChatsRepository {
    override fun addChat(chatId: ChatId) = insertion { dataSource.insert(chatId.chatId.long) }

    override fun getChats() = dataSource.selectAll().map { ChatId(it) }

    override fun removeChat(chatId: ChatId) = dataSource.delete(chatId.chatId.long)
}
