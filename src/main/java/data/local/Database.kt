package data.local

import java.sql.Connection
import java.sql.DriverManager

/**
 * The bot's SQLite database, shared by every local data source
 */
object Database {
    /**
     * Default until open() replaces it; every connect() reads the current value.
     */
    private var url = "jdbc:sqlite:bot.db"

    /**
     * Points every data source at the file [path] and creates the tables that are missing
     */
    fun open(path: String) {
        // Changes the file for every later connection of every data source, not just this call.
        url = "jdbc:sqlite:$path"
        connect {
            it.createStatement().use { statement ->
                statement.executeUpdate("CREATE TABLE IF NOT EXISTS admins (id INTEGER PRIMARY KEY)")
                statement.executeUpdate("CREATE TABLE IF NOT EXISTS receivers (id INTEGER PRIMARY KEY)")
                statement.executeUpdate("CREATE TABLE IF NOT EXISTS users (id INTEGER PRIMARY KEY, full_name TEXT NOT NULL, username TEXT)")
                statement.executeUpdate("CREATE TABLE IF NOT EXISTS groups (id INTEGER PRIMARY KEY, title TEXT NOT NULL)")
            }
        }
    }

    /**
     * Opens a fresh connection per call and closes it when [block] returns or throws; no
     * connection is kept between calls.
     */
    fun <T> connect(block: (Connection) -> T): T = DriverManager.getConnection(url).use(block)

    /**
     * Runs [sql] with [args] and tells how many rows it changed
     */
    fun update(sql: String, vararg args: Any?): Int = connect { connection ->
        connection.prepareStatement(sql).use { statement ->
            args.forEachIndexed { i, arg -> statement.setObject(i + 1, arg) }
            // Arguments were bound at the 1-based JDBC indexes (i + 1). The count is 0 when INSERT
            // OR IGNORE skips a duplicate or DELETE matches no row.
            statement.executeUpdate()
        }
    }
}
