/*
 * Exercises pieces of the Telegram bot library and its state machine in isolation, with no running
 * bot. It covers update and message filters, chat event shortcuts, media group collectors, request
 * serialization, ephemeral message edits against TelegramStub, and closures that run a
 * subscription block and route its failure. Updates are decoded from JSON built here with fixed
 * users and chats, so each test can check which items a filter lets through and in what order.
 */
import dev.inmo.micro_utils.fsm.common.DefaultStatesMachineStartInvokeSuspendInlinedSubscribeSafelyWithoutExceptionsDefaultClosure1x1
import dev.inmo.micro_utils.fsm.common.DefaultStatesMachineStartInvokeSuspendInlinedSubscribeSafelyWithoutExceptionsDefaultClosure1x2
import dev.inmo.micro_utils.fsm.common.DefaultStatesMachineStartInvokeSuspendInlinedSubscribeSafelyWithoutExceptionsDefaultClosure1x3
import dev.inmo.tgbotapi.bot.ktor.telegramBot
import dev.inmo.tgbotapi.extensions.api.edit.text.editEphemeralMessageText
import dev.inmo.tgbotapi.extensions.behaviour_builder.expectations.MediaContentMessageFilter
import dev.inmo.tgbotapi.extensions.behaviour_builder.expectations.WaitTextMessageCollector
import dev.inmo.tgbotapi.extensions.behaviour_builder.expectations.WaitVideoNoteMessageCollector
import dev.inmo.tgbotapi.extensions.utils.ContentMessageConversationsWithContentTypeInlinedMapNotNullClosure
import dev.inmo.tgbotapi.extensions.utils.OnlyContactContentMessagesCollector
import dev.inmo.tgbotapi.extensions.utils.OnlyDocumentContentMessagesCollector
import dev.inmo.tgbotapi.extensions.utils.shortcuts.EventsShortcutsLeftSupergroupMemberEventsInlinedFilterSupergroupEventsClosure
import dev.inmo.tgbotapi.extensions.utils.shortcuts.EventsShortcutsNewGroupPhotoEventsInlinedFilterGroupEventsClosure
import dev.inmo.tgbotapi.extensions.utils.shortcuts.EventsShortcutsNewSupergroupPhotoEventsInlinedFilterSupergroupEventsClosure
import dev.inmo.tgbotapi.extensions.utils.shortcuts.filterSupergroupEvents
import dev.inmo.tgbotapi.extensions.utils.updates.OnlyMediaGroupsUpdatesCollector
import dev.inmo.tgbotapi.extensions.utils.updates.OnlySentMediaGroupUpdatesCollector
import dev.inmo.tgbotapi.extensions.utils.updates.OnlySentMessageUpdatesCollector
import dev.inmo.tgbotapi.requests.chat.get.GetChatMenuButton
import dev.inmo.tgbotapi.types.ChatId
import dev.inmo.tgbotapi.types.EphemeralChatId
import dev.inmo.tgbotapi.types.EphemeralMessageId
import dev.inmo.tgbotapi.types.MenuButton
import dev.inmo.tgbotapi.types.RawChatId
import dev.inmo.tgbotapi.types.UpdateId
import dev.inmo.tgbotapi.types.commands.UnknownBotCommandScope
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.message.abstracts.CommonMessage
import dev.inmo.tgbotapi.types.message.textsources.bold
import dev.inmo.tgbotapi.types.update.MediaGroupUpdates.MediaGroupUpdate
import dev.inmo.tgbotapi.types.update.MediaGroupUpdates.SentMediaGroupUpdate
import dev.inmo.tgbotapi.types.update.abstracts.Update
import dev.inmo.tgbotapi.types.update.abstracts.UpdateDeserializationStrategy
import dev.inmo.tgbotapi.updateshandlers.*
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

/**
 * Needs no setup or teardown; only the ephemeral edit test starts a stub of its own, and it stops
 * that stub itself.
 */
class LibraryPartsTest {
    /**
     * User 7 and its private chat 7 share the id, as a Telegram private chat's id matches its
     * user's; group -8 and supergroup -9 use negative ids.
     */
    private val user = """{"id":7,"is_bot":false,"first_name":"U"}"""
    private val private = """{"id":7,"type":"private","first_name":"U"}"""
    private val group = """{"id":-8,"type":"group","title":"G"}"""
    private val supergroup = """{"id":-9,"type":"supergroup","title":"S"}"""
    /**
     * Raised before each use, so the updates made here get ids 1, 2, 3 and so on.
     */
    private var updateId = 0

    /**
     * Wraps body under the field named kind with a new update_id and decodes it with
     * UpdateDeserializationStrategy, which picks the Update type from that field.
     */
    private fun update(kind: String, body: String): Update =
        Json.decodeFromString(UpdateDeserializationStrategy, """{"update_id":${++updateId},"$kind":$body}""")

    /**
     * A message update from user 7, by default in the private chat; content adds the JSON fields
     * that decide its kind.
     */
    private fun message(content: String, chat: String = private) =
        update("message", """{"message_id":1,"date":1700000000,"chat":$chat,"from":$user,$content}""")

    /**
     * Runs items through a collector chain: collector wraps the inner FlowCollector, which appends
     * each value it is handed to result, and the outer one gets every item, so result holds only
     * what it passed on.
     */
    private fun <T> collect(items: List<Any?>, collector: (FlowCollector<T>) -> FlowCollector<Any?>): List<T> {
        val result = mutableListOf<T>()
        // runBlocking lets the helper be called from tests that are not themselves suspending.
        runBlocking { items.asFlow().collect(collector(FlowCollector { result += it })) }
        return result
    }

    @Test
    fun `update filters pass on, in order, only the updates of their kind`() = runBlocking {
        val text = message(""""text":"a"""")
        val edited = update("edited_message", """{"message_id":1,"date":1700000000,"edit_date":1,"chat":$private,"from":$user,"text":"b"}""")
        val callback = update("callback_query", """{"id":"c","from":$user,"chat_instance":"i","data":"d"}""")
        val poll = update("poll", """{"id":"p","question":"q","options":[{"text":"o","voter_count":0}],"total_voter_count":0,"is_closed":false,"is_anonymous":true,"type":"regular","allows_multiple_answers":false}""")
        val join = update("chat_join_request", """{"chat":$supergroup,"from":$user,"user_chat_id":7,"date":1700000000}""")
        val answer = update("poll_answer", """{"poll_id":"p","user":$user,"option_ids":[0]}""")
        val inline = update("inline_query", """{"id":"q","from":$user,"query":"x","offset":""}""")
        val member = update("my_chat_member", """{"chat":$group,"from":$user,"date":1700000000,"old_chat_member":{"status":"left","user":$user},"new_chat_member":{"status":"member","user":$user}}""")
        // text and edited each appear twice, so the expected lists also show that a filter keeps
        // repeats and order.
        val updates = listOf(text, edited, callback, text, poll, join, answer, inline, member, edited)
        val flow: Flow<Any> = updates.asFlow()
        // Each filter gets the same ten-item flow; each pair gives what that filter must pass on.
        val filters: List<Pair<Flow<*>, List<Update>>> = listOf(
            AbstractFlowsUpdatesFilterMessagesFlowDelegateLambdaInlinedFilterIsInstanceClosure0x1(flow) to listOf(text, text),
            AbstractFlowsUpdatesFilterEditedMessagesFlowDelegateLambdaInlinedFilterIsInstanceClosure0x1(flow) to listOf(edited, edited),
            AbstractFlowsUpdatesFilterEditedMessagesFlowDelegateLambdaInlinedFilterIsInstanceClosure1x1(flow) to listOf(edited, edited),
            AbstractFlowsUpdatesFilterCallbackQueriesFlowDelegateLambdaInlinedFilterIsInstanceClosure0x1(flow) to listOf(callback),
            AbstractFlowsUpdatesFilterPollsFlowDelegateLambdaInlinedFilterIsInstanceClosure0x1(flow) to listOf(poll),
            AbstractFlowsUpdatesFilterPollsFlowDelegateLambdaInlinedFilterIsInstanceClosure9x1(flow) to listOf(poll),
            AbstractFlowsUpdatesFilterChatJoinRequestUpdateFlowDelegateLambdaInlinedFilterIsInstanceClosure0x1(flow) to listOf(join),
            AbstractFlowsUpdatesFilterPollAnswersFlowDelegateLambdaInlinedFilterIsInstanceClosure0x1(flow) to listOf(answer),
            AbstractFlowsUpdatesFilterPollAnswersFlowDelegateLambdaInlinedFilterIsInstanceClosure10x1(flow) to listOf(answer),
            AbstractFlowsUpdatesFilterInlineQueriesFlowDelegateLambdaInlinedFilterIsInstanceClosure0x1(flow) to listOf(inline),
            AbstractFlowsUpdatesFilterMyChatMemberUpdatesFlowDelegateLambdaInlinedFilterIsInstanceClosure0x1(flow) to listOf(member),
            AbstractFlowsUpdatesFilterMyChatMemberUpdatesFlowDelegateLambdaInlinedFilterIsInstanceClosure12x1(flow) to listOf(member),
            AbstractFlowsUpdatesFilterEditedChannelPostsFlowDelegateLambdaInlinedFilterIsInstanceClosure0x1(flow) to emptyList(),
        )
        // The failing filter's toString is given as the assertion message.
        filters.forEach { (filter, expected) -> assertEquals(expected, filter.toList(), filter.toString()) }
    }

    @Test
    fun `message and content filters pass on only the messages with their content`() {
        // The message inside a decoded update is taken out of MessageUpdate so the collectors see
        // messages, not updates.
        val text = (message(""""text":"a"""") as dev.inmo.tgbotapi.types.update.MessageUpdate).data as CommonMessage<*>
        fun of(content: String) = (message(content) as dev.inmo.tgbotapi.types.update.MessageUpdate).data as CommonMessage<*>
        val document = of(""""document":{"file_id":"d","file_unique_id":"d"}""")
        val contact = of(""""contact":{"phone_number":"1","first_name":"C"}""")
        val videoNote = of(""""video_note":{"file_id":"v","file_unique_id":"v","length":1,"duration":1}""")
        val messages = listOf(text, document, contact, videoNote)
        assertEquals(listOf(text), collect<CommonMessage<*>>(messages) { WaitTextMessageCollector(it) })
        assertEquals(listOf(videoNote), collect<CommonMessage<*>>(messages) { WaitVideoNoteMessageCollector(it) })
        // A document and a video note both count as media here; text and contact do not.
        assertEquals(listOf<Any>(document, videoNote), collect<Any?>(messages) { MediaContentMessageFilter<Any?>(it) as FlowCollector<Any?> })
        assertEquals(listOf<Any>(document), collect<Any?>(messages) { OnlyDocumentContentMessagesCollector(it) as FlowCollector<Any?> })
        assertEquals(listOf<Any>(contact), collect<Any?>(messages) { OnlyContactContentMessagesCollector(it) as FlowCollector<Any?> })
        // The mapping drops the null between text and contact and keeps the other two in order.
        val mapped = runBlocking {
            ContentMessageConversationsWithContentTypeInlinedMapNotNullClosure<CommonMessage<*>?, CommonMessage<*>>(flowOf(text, null, contact)).toList()
        }
        assertEquals(listOf(text, contact), mapped)
    }

    @Test
    fun `chat event shortcuts pass on only the events of their chat kind and event`() = runBlocking {
        // Decodes like of, but the message is a chat event in the given chat.
        fun event(content: String, chat: String) =
            (message(content, chat) as dev.inmo.tgbotapi.types.update.MessageUpdate).data as ChatEventMessage<*>
        val photo = """"new_chat_photo":[{"file_id":"p","file_unique_id":"p","width":1,"height":1}]"""
        val left = """"left_chat_member":$user"""
        val groupPhoto = event(photo, group)
        val supergroupPhoto = event(photo, supergroup)
        val supergroupLeft = event(left, supergroup)
        val groupLeft = event(left, group)
        // Photo and leave events in both a group and a supergroup, so each shortcut must tell
        // apart both chat kind and event.
        val events = listOf(groupPhoto, supergroupPhoto, supergroupLeft, groupLeft).asFlow()
        // Supergroup filtering keeps both supergroup events and drops both group ones.
        assertEquals(listOf(supergroupPhoto, supergroupLeft), events.filterSupergroupEvents().toList())
        assertEquals(listOf<Any>(supergroupPhoto), EventsShortcutsNewSupergroupPhotoEventsInlinedFilterSupergroupEventsClosure(events).toList())
        // The group photo shortcut is expected to let the supergroup's photo through as well as
        // the group's.
        assertEquals(listOf<Any>(groupPhoto, supergroupPhoto), EventsShortcutsNewGroupPhotoEventsInlinedFilterGroupEventsClosure(events).toList())
        // Only the leave in the supergroup passes; the same event in the group does not.
        assertEquals(listOf<Any>(supergroupLeft), EventsShortcutsLeftSupergroupMemberEventsInlinedFilterSupergroupEventsClosure(events).toList())
    }

    @Test
    fun `media group update filters pass on only media group updates`() {
        val text = message(""""text":"a"""")
        // Hand-made updates with Unit data, since only their type matters to these collectors.
        val sentGroup = object : SentMediaGroupUpdate {
            override val updateId = UpdateId(100)
            override val data = Unit
        }
        val editedGroup = object : MediaGroupUpdate {
            override val updateId = UpdateId(101)
            override val data = Unit
        }
        val updates = listOf(text, sentGroup, editedGroup)
        // Both media group kinds pass this collector.
        assertEquals(listOf<Any?>(sentGroup, editedGroup), collect<Any?>(updates) { OnlyMediaGroupsUpdatesCollector(it) })
        // The MediaGroupUpdate that is not a SentMediaGroupUpdate is dropped.
        assertEquals(listOf<Any?>(sentGroup), collect<Any?>(updates) { OnlySentMediaGroupUpdatesCollector(it) })
        // The text message update is the only one kept as a sent message.
        assertEquals(listOf<Any?>(text), collect<Any?>(updates) { OnlySentMessageUpdatesCollector(it) })
    }

    @Test
    fun `requests carry what they were given`() = runBlocking {
        val menuButton = GetChatMenuButton(ChatId(RawChatId(5)))
        // The request must name its method, write only chat_id, and read the commands button back
        // as the MenuButton.Commands object itself, hence assertSame.
        assertEquals("getChatMenuButton", menuButton.method())
        assertEquals("""{"chat_id":5}""", Json.encodeToString(GetChatMenuButton.serializer(), menuButton))
        assertSame(MenuButton.Commands, Json.decodeFromString(menuButton.resultDeserializer, """{"type":"commands"}"""))

        // The custom scope must come back equal after a JSON round trip.
        val scope = UnknownBotCommandScope("custom_scope")
        val encoded = Json.encodeToString(UnknownBotCommandScope.serializer(), scope)
        assertEquals(scope, Json.decodeFromString(UnknownBotCommandScope.serializer(), encoded))

        // This test starts its own stub, so /sent holds only the three edit requests made below.
        val stub = stubs.TelegramStub(0).start()
        try {
            val bot = telegramBot("$BOT:TOKEN", "http://127.0.0.1:${stub.port}")
            // Posts a message from user 7 in group -8 first, in the way knownChat does, so the
            // stub knows the chat the edits name.
            java.net.http.HttpClient.newHttpClient().send(
                java.net.http.HttpRequest.newBuilder(java.net.URI("http://127.0.0.1:${stub.port}/updates"))
                    .POST(java.net.http.HttpRequest.BodyPublishers.ofString("""{"message":{"message_id":1,"date":1700000000,"chat":$group,"from":$user,"text":"a"}}""")).build(),
                java.net.http.HttpResponse.BodyHandlers.ofString()
            )
            val chat = ChatId(RawChatId(-8))
            val receiver = ChatId(RawChatId(7))
            // Three overloads are used: chat, receiver and id with plain text; one EphemeralChatId
            // with text sources; and a builder block. Ids 3, 4 and 5 tell the requests apart.
            bot.editEphemeralMessageText(chat, receiver, EphemeralMessageId(3), "plain")
            bot.editEphemeralMessageText(EphemeralChatId(chat, receiver, EphemeralMessageId(4)), listOf(bold("bold")))
            bot.editEphemeralMessageText(chat, receiver, EphemeralMessageId(5)) { +"built" }
            val sent = Json.parseToJsonElement(
                java.net.URI("http://127.0.0.1:${stub.port}/sent").toURL().readText()
            ).let { it as kotlinx.serialization.json.JsonArray }.map { it.jsonObject }
            assertEquals(listOf("plain", "bold", "built"), sent.map { it["text"]!!.jsonPrimitive.content })
            // The ids are compared as strings because jsonPrimitive.content gives the raw text of
            // a number.
            assertEquals(listOf("3", "4", "5"), sent.map { it["ephemeral_message_id"]!!.jsonPrimitive.content })
            // Every request must carry chat -8 and receiver 7, whichever overload built it.
            sent.forEach {
                assertEquals("-8", it["chat_id"]!!.jsonPrimitive.content)
                assertEquals("7", it["receiver_user_id"]!!.jsonPrimitive.content)
            }
            // The first type field in the second request's entities must be bold, so the text
            // source kept its style.
            assertEquals("bold", sent[1]["entities"]!!.toString().let { Regex("\"type\":\"(\\w+)\"").find(it)!!.groupValues[1] })
        } finally {
            // Runs in finally, so the stub stops even when an assertion fails.
            stub.stop()
        }
    }

    @Test
    fun `safe subscription closures run their block and hand its failure to onException`() = runBlocking {
        // Each closure is called as a function taking onException first and the block second, and
        // it gives back the handler.
        val closures = listOf<(suspend (Throwable) -> Unit, suspend (Any?) -> Unit) -> suspend (Any?) -> Unit>(
            ::DefaultStatesMachineStartInvokeSuspendInlinedSubscribeSafelyWithoutExceptionsDefaultClosure1x1,
            ::DefaultStatesMachineStartInvokeSuspendInlinedSubscribeSafelyWithoutExceptionsDefaultClosure1x2,
            ::DefaultStatesMachineStartInvokeSuspendInlinedSubscribeSafelyWithoutExceptionsDefaultClosure1x3,
        )
        // Fresh lists per closure keep one closure's calls out of the next one's checks.
        for (closure in closures) {
            val seen = mutableListOf<Any?>()
            val failures = mutableListOf<Throwable>()
            val failure = IllegalStateException("block failed")
            val handler = closure({ failures += it }) { value -> seen += value; if (value == "bad") throw failure }
            handler("good")
            // The failing call must not throw here, because the block's exception goes to
            // onException instead.
            handler("bad")
            // The block saw both values, and only the one failure reached onException.
            assertEquals(listOf<Any?>("good", "bad"), seen)
            assertEquals(listOf<Throwable>(failure), failures)
        }
    }
}
