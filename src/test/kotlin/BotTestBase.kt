/*
 * Gives each test class one running bot that talks HTTP to TelegramStub. Updates are posted to the
 * stub's /updates, and everything the bot sent is read back from /sent. Helpers build update JSON,
 * wait for replies to a given chat and read the database directly through Database.
 */
import data.local.Database
import data.local.receiver.LocalReceiversDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.TestInstance
import stubs.TelegramStub
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files
import kotlin.test.fail

/**
 * Passed to startBot as the admin id; tests use it as a chat that already has the admin commands.
 */
const val ADMIN = 1001L
const val BOT = 123456L
/**
 * A chat used only to find out when the bot has started answering.
 */
const val PROBE = 9999L

/**
 * Starts the Telegram stand-in and the real bot (through [startBot], as main does) with a database in a temporary folder
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
abstract class BotTestBase {
    val stub = TelegramStub(0).start()
    /**
     * A fresh database file in a new temporary folder for each test class instance.
     */
    val dbPath = Files.createTempDirectory("bot").resolve("bot.db").toString()
    /**
     * The bot runs in this scope; SupervisorJob keeps one failed child from cancelling the rest,
     * and stop cancels it all.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val http = HttpClient.newHttpClient()
    private var messageId = 100L

    @BeforeAll
    fun startBot() = runBlocking {
        startBot("$BOT:TOKEN", "http://127.0.0.1:${stub.port}", dbPath, ADMIN, scope)
        // Updates that come before the handlers listen are lost: wait until /help is answered
        repeat(50) {
            if (sentCount(PROBE) > 0) return@runBlocking
            text(PROBE, "/help")
            Thread.sleep(200)
        }
    }

    @AfterAll
    fun stop() {
        // The bot's coroutines are cancelled before the stub shuts down.
        scope.cancel()
        stub.stop()
    }

    fun post(update: String) {
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:${stub.port}/updates"))
            .POST(HttpRequest.BodyPublishers.ofString(update)).build()
        http.send(request, HttpResponse.BodyHandlers.ofString())
    }

    /**
     * Returns every request the bot has made so far, in the stub's order, each as a JSON object of
     * its fields.
     */
    fun sent(): List<JsonObject> {
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:${stub.port}/sent")).build()
        return Json.parseToJsonElement(http.send(request, HttpResponse.BodyHandlers.ofString()).body()).jsonArray.map { it.jsonObject }
    }

    /**
     * Positive ids become private chats named User<id>, all others groups titled Group<id>: -4003
     * gives the title Group-4003 that the admin tests expect.
     */
    private fun chat(id: Long) = if (id > 0) {
        """{"id":$id,"type":"private","first_name":"User$id"}"""
    } else {
        """{"id":$id,"type":"group","title":"Group$id"}"""
    }

    /**
     * Posts a message from [from] in [chatId] with [content] (JSON fields) and gives its id
     */
    fun message(chatId: Long, content: String, from: Long = chatId): Long {
        // Pre-increment, so the first message of a class gets id 101 and every later one a new id.
        val id = ++messageId
        post("""{"message":{"message_id":$id,"date":1700000000,"chat":${chat(chatId)},"from":{"id":$from,"is_bot":false,"first_name":"User$from"},$content}}""")
        return id
    }

    fun text(chatId: Long, text: String): Long {
        // Slash text gets one bot_command entity over the whole text, e.g. /help with length 5, so
        // the bot sees a command.
        val command = if (text.startsWith("/")) ""","entities":[{"type":"bot_command","offset":0,"length":${text.length}}]""" else ""
        return message(chatId, """"text":"$text"$command""")
    }

    /**
     * Makes [chatId] known to the stand-in, as a chat that wrote to the bot
     */
    fun knownChat(chatId: Long) = message(chatId, """"text":"hello"""")

    /**
     * Replaces the receivers table with exactly the given chats.
     */
    fun receivers(vararg chatIds: Long) {
        Database.update("DELETE FROM receivers")
        chatIds.forEach { LocalReceiversDataSource().insert(it) }
    }

    /**
     * Waits for what the bot sent to [chatId] after the first [skip] of them, until [count] are there
     */
    fun sentTo(chatId: Long, count: Int, skip: Int = 0): List<JsonObject> {
        // Polls every 100 ms for up to 10 s. The list returned may hold more than count entries,
        // and on time-out the test fails with all sent requests shown.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            val found = sent().filter { it["chat_id"]?.jsonPrimitive?.longOrNull == chatId }.drop(skip)
            if (found.size >= count) return found
            Thread.sleep(100)
        }
        fail("the bot sent fewer than ${count + skip} messages to $chatId: ${sent()}")
    }

    fun sentCount(chatId: Long) = sent().count { it["chat_id"]?.jsonPrimitive?.longOrNull == chatId }

    /**
     * A missing or null text reads as an empty string.
     */
    val JsonObject.text get() = get("text")?.jsonPrimitive?.contentOrNull.orEmpty()

    fun JsonObject.has(key: String) = get(key).let { it != null && it != JsonNull }

    /**
     * Takes the first column of each row as a Long, e.g. the ids from SELECT id FROM admins.
     */
    fun rows(sql: String): List<Long> = Database.connect { connection ->
        connection.createStatement().use { statement ->
            val result = statement.executeQuery(sql)
            generateSequence { if (result.next()) result.getLong(1) else null }.toList()
        }
    }
}
