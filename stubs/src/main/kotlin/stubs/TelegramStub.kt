// Stand-in for the Telegram Bot API server, which can't be reached here.
// Serves /bot<token>/<method> for the methods this program calls, keeping chats and messages in memory;
// POST /updates takes one Update for the bot, GET /sent lists what the bot sent.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class TelegramStub(port: Int) {
    private class BadRequest(message: String) : Exception(message)

    private val lock = Object()
    private val updates = mutableListOf<JsonObject>()
    private var nextUpdateId = 1L
    private val chats = mutableMapOf<Long, JsonObject>()
    private val messages = mutableMapOf<Pair<Long, Long>, JsonObject>()
    private val lastMessageIds = mutableMapOf<Long, Long>()
    private var nextMediaGroupId = 1L
    private val sent = mutableListOf<JsonObject>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        executor = Executors.newCachedThreadPool()
        createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    val port: Int get() = server.address.port

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().decodeToString()
        val (status, answer) = when {
            path == "/updates" && exchange.requestMethod == "POST" -> 200 to postUpdate(Json.parseToJsonElement(body).jsonObject)
            path == "/sent" -> 200 to synchronized(lock) { JsonArray(sent.toList()) }
            path.startsWith("/bot") && path.count { it == '/' } == 2 -> callMethod(
                token = path.substringAfter("/bot").substringBefore('/'),
                method = path.substringAfterLast('/'),
                params = params(exchange, body)
            )
            else -> 404 to error(404, "Not Found")
        }
        val bytes = answer.toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun params(exchange: HttpExchange, body: String): JsonObject {
        val query = exchange.requestURI.rawQuery.orEmpty()
        val isJson = exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/json")
        if (isJson && body.isNotBlank()) return Json.parseToJsonElement(body).jsonObject
        val form = listOf(query, body).filter { it.isNotBlank() }.joinToString("&")
        return JsonObject(form.split('&').filter { '=' in it }.associate { pair ->
            val (key, value) = pair.split('=', limit = 2).map { URLDecoder.decode(it, Charsets.UTF_8) }
            key to (runCatching { Json.parseToJsonElement(value) }.getOrNull() ?: JsonPrimitive(value))
        })
    }

    private fun error(code: Int, description: String) = buildJsonObject {
        put("ok", false)
        put("error_code", code)
        put("description", description)
    }

    private fun callMethod(token: String, method: String, params: JsonObject): Pair<Int, JsonElement> = try {
        val result = when (method) {
            "getUpdates" -> getUpdates(params)
            "getMe" -> me(token)
            "deleteWebhook" -> JsonPrimitive(true)
            "getChat" -> synchronized(lock) { chatFullInfo(chat(params.long("chat_id"))) }
            "sendMessage" -> synchronized(lock) {
                // Only text and entities are kept. Unlike the Telegram API, parse_mode is not
                // applied, reply_markup is not attached to the returned message, and empty text is
                // not rejected with a 400.
                newMessage(token, params.long("chat_id"), params.filterKeys { it == "text" || it == "entities" })
                    .also { record("sendMessage", params, it) }
            }
            "forwardMessage" -> synchronized(lock) { forwardMessage(token, params) }
            "sendMediaGroup" -> synchronized(lock) { sendMediaGroup(token, params) }
            "editEphemeralMessageText" -> synchronized(lock) {
                chat(params.long("chat_id"))
                record("editEphemeralMessageText", params, JsonPrimitive(true))
            }
            else -> return 404 to error(404, "Not Found: method not found")
        }
        200 to buildJsonObject {
            put("ok", true)
            put("result", result)
        }
    } catch (e: BadRequest) {
        400 to error(400, "Bad Request: ${e.message}")
    }

    private fun JsonObject.long(key: String) =
        (get(key) as? JsonPrimitive)?.longOrNull ?: throw BadRequest("$key is empty")

    /**
     * The bot's own user: its id is the part of the token before the colon
     */
    private fun me(token: String) = buildJsonObject {
        // Only getMe looks at the token. Any other method accepts every token, where Telegram
        // answers 401 Unauthorized. The name and username are fixed here, while Telegram returns
        // the bot's own.
        put("id", token.substringBefore(':').toLongOrNull() ?: throw BadRequest("invalid token"))
        put("is_bot", true)
        put("first_name", "Bot")
        put("username", "stub_bot")
    }

    private fun chat(chatId: Long) = chats[chatId] ?: throw BadRequest("chat not found")

    /**
     * The chat with the fields that getChat adds to it; groups get the default permissions
     */
    private fun chatFullInfo(chat: JsonObject): JsonObject {
        val permissions = chat.getValue("type").jsonPrimitive.content.takeIf { it == "group" || it == "supergroup" }
            ?.let { mapOf("permissions" to JsonObject(emptyMap())) }.orEmpty()
        // The empty permissions, accent_color_id 0 and max_reaction_count 3 are fixed here, where
        // Telegram reports the chat's real values.
        return JsonObject(chat + permissions + mapOf("accent_color_id" to JsonPrimitive(0), "max_reaction_count" to JsonPrimitive(3)))
    }

    private fun getUpdates(params: JsonObject): JsonArray {
        val offset = (params["offset"] as? JsonPrimitive)?.longOrNull ?: 0L
        val deadline = System.currentTimeMillis() + 1000 * ((params["timeout"] as? JsonPrimitive)?.longOrNull ?: 0L)
        synchronized(lock) {
            updates.removeAll { it.getValue("update_id").jsonPrimitive.long < offset }
            while (updates.isEmpty() && System.currentTimeMillis() < deadline) {
                lock.wait(deadline - System.currentTimeMillis())
            }
            // The limit and allowed_updates parameters are ignored, so every pending update comes
            // back, while Telegram returns at most 100 by default.
            return JsonArray(updates.toList())
        }
    }

    private fun postUpdate(update: JsonObject): JsonObject = synchronized(lock) {
        val numbered = JsonObject(update + ("update_id" to JsonPrimitive(nextUpdateId++)))
        numbered.values.filterIsInstance<JsonObject>().forEach { remember(it) }
        updates += numbered
        lock.notifyAll()
        buildJsonObject { put("update_id", numbered.getValue("update_id")) }
    }

    /**
     * Keeps the chat of a message from an update, and the message itself, for later calls
     */
    private fun remember(message: JsonObject) {
        val chat = message["chat"] as? JsonObject ?: return
        val chatId = chat.getValue("id").jsonPrimitive.long
        chats[chatId] = chat
        val messageId = (message["message_id"] as? JsonPrimitive)?.longOrNull ?: return
        messages[chatId to messageId] = message
        lastMessageIds[chatId] = maxOf(lastMessageIds[chatId] ?: 0L, messageId)
    }

    private fun newMessage(token: String, chatId: Long, content: Map<String, JsonElement>): JsonObject {
        val messageId = (lastMessageIds[chatId] ?: 0L) + 1
        val message = JsonObject(
            mapOf(
                "message_id" to JsonPrimitive(messageId),
                "date" to JsonPrimitive(System.currentTimeMillis() / 1000),
                "chat" to chat(chatId),
                "from" to me(token)
            ) + content
        )
        remember(message)
        return message
    }

    private fun forwardMessage(token: String, params: JsonObject): JsonObject {
        val fromChatId = params.long("from_chat_id")
        val original = messages[fromChatId to params.long("message_id")] ?: throw BadRequest("message to forward not found")
        val origin = buildJsonObject {
            // The origin is always "user", even for a message from a channel or group, unlike
            // Telegram, which also uses the chat, channel and hidden_user types.
            put("type", "user")
            put("date", original.getValue("date"))
            put("sender_user", original["from"] ?: chat(fromChatId))
        }
        val content = original.filterKeys { it !in setOf("message_id", "date", "chat", "from", "forward_origin") }
        return newMessage(token, params.long("chat_id"), content + ("forward_origin" to origin))
            .also { record("forwardMessage", params, it) }
    }

    private fun sendMediaGroup(token: String, params: JsonObject): JsonArray {
        val chatId = params.long("chat_id")
        chat(chatId)
        val mediaGroupId = JsonPrimitive("${nextMediaGroupId++}")
        // Any item count is accepted, where Telegram requires 2 to 10. Only photo and video are
        // accepted here, while Telegram also takes audio and document.
        val media = params["media"]?.jsonArray ?: throw BadRequest("media is empty")
        return JsonArray(media.map { item ->
            val fileId = item.jsonObject.getValue("media").jsonPrimitive.content
            val file = buildJsonObject {
                put("file_id", fileId)
                // Unlike Telegram, file_unique_id equals file_id, and the size is fixed at 1x1
                // with a duration of 1.
                put("file_unique_id", fileId)
                put("width", 1)
                put("height", 1)
            }
            val content = when (val type = item.jsonObject.getValue("type").jsonPrimitive.content) {
                "photo" -> JsonArray(listOf(file))
                "video" -> JsonObject(file + ("duration" to JsonPrimitive(1)))
                else -> throw BadRequest("unsupported media type $type")
            }
            val caption = item.jsonObject["caption"]?.let { mapOf("caption" to it) }.orEmpty()
            newMessage(token, chatId, mapOf("media_group_id" to mediaGroupId, item.jsonObject.getValue("type").jsonPrimitive.content to content) + caption)
        }).also { record("sendMediaGroup", params, it) }
    }

    private fun <T : JsonElement> record(method: String, params: JsonObject, result: T): T {
        val record = buildJsonObject {
            put("method", method)
            put("chat_id", params["chat_id"] ?: JsonNull)
            put("text", params["text"] ?: (result as? JsonObject)?.get("text") ?: JsonNull)
            put("reply_markup", params["reply_markup"] ?: JsonNull)
            put("media", params["media"] ?: JsonNull)
            put("forwarded", (result as? JsonObject)?.get("forward_origin")?.let { params } ?: JsonNull)
        }
        sent += JsonObject(record + params.filterKeys { it in setOf("entities", "receiver_user_id", "ephemeral_message_id") })
        return result
    }
}

fun main() {
    val stub = TelegramStub(System.getenv("STUB_PORT")?.toInt() ?: 8081).start()
    println("Telegram stand-in on http://127.0.0.1:${stub.port}")
}
