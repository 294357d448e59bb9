/*
 * Exercises the bot's user-facing commands end to end: /start, /help, and the /call dialog that
 * forwards one appeal to the configured receiver chats. Each test sets up chats and receivers
 * through the base class helpers and feeds updates as a user would. It then asserts on the
 * requests the bot sent to each chat and, for /start, on database rows. The call helper runs the
 * opening every appeal shares: /call, a prompt that mentions /cancel, then the test's own appeal.
 * Counts passed to sentTo are cumulative per chat, so later checks include earlier replies.
 */
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class UserJobsTest : BotTestBase() {
    private fun call(user: Long, appeal: (Long) -> Unit) {
        // Counting before /call lets the prompt check skip replies the chat already had, as when
        // one test calls twice from the same user.
        val before = sentCount(user)
        text(user, "/call")
        assertTrue(sentTo(user, 1, before).first().text.contains("/cancel"))
        appeal(user)
    }

    @Test
    fun `start stores the user from getChat and greets with the help`() {
        knownChat(2001)
        text(2001, "/start")
        val (greeting, help) = sentTo(2001, 2)
        assertTrue(greeting.text.startsWith("Здравствуйте"))
        assertTrue(help.text.contains("/call") && help.text.contains("/cancel"))
        // Expects exactly one users row named User2001, the one /start created for chat 2001.
        assertEquals(listOf(2001L), rows("SELECT id FROM users WHERE full_name = 'User2001'"))
        // Starting a user also leaves ADMIN as the only row in admins.
        assertEquals(listOf(ADMIN), rows("SELECT id FROM admins"))
    }

    @Test
    fun `help tells how to use call and cancel`() {
        text(2002, "/help")
        val help = sentTo(2002, 1).single().text
        assertTrue(help.contains("/call") && help.contains("/cancel"))
    }

    @Test
    fun `call forwards the next message to every receiver, then not the one after`() {
        knownChat(-3001)
        knownChat(-3002)
        receivers(-3001, -3002)
        call(2003) { }
        val photoId = message(2003, "\"photo\":[{\"file_id\":\"p2\",\"file_unique_id\":\"u2\",\"width\":1,\"height\":1}]")
        // Two replies to the user: the /cancel prompt, then the confirmation.
        assertEquals("Ваше обращение передано сотрудникам", sentTo(2003, 2).last().text)
        for (receiver in listOf(-3001L, -3002L)) {
            val forwarded = sentTo(receiver, 1).single()
            assertEquals("forwardMessage", forwarded["method"]!!.jsonPrimitive.content)
            // The forward must carry the id that message returned for the photo.
            assertEquals(photoId, forwarded["forwarded"]!!.jsonObject["message_id"]!!.jsonPrimitive.long)
        }
        text(2003, "after the appeal")
        // The pause gives the bot time to forward the later text if it wrongly did. The receiver
        // still holding exactly one message shows the dialog ended after one appeal.
        Thread.sleep(1500)
        assertEquals(1, sentCount(-3001))
    }

    @Test
    fun `an album goes to the receivers as one media group`() {
        knownChat(-3003)
        receivers(-3003)
        call(2004) {
            // Two messages share media_group_id g1, a photo then a video. They must reach the
            // receiver as one sendMediaGroup in that order.
            listOf("a", "b").forEachIndexed { i, id ->
                val media = if (i == 0) "\"photo\":[{\"file_id\":\"$id\",\"file_unique_id\":\"$id\",\"width\":1,\"height\":1}]"
                else "\"video\":{\"file_id\":\"$id\",\"file_unique_id\":\"$id\",\"width\":1,\"height\":1,\"duration\":1}"
                message(2004, "\"media_group_id\":\"g1\",$media")
            }
        }
        val group = sentTo(-3003, 1).single()
        assertEquals("sendMediaGroup", group["method"]!!.jsonPrimitive.content)
        assertEquals(listOf("a", "b"), group["media"]!!.jsonArray.map { it.jsonObject["media"]!!.jsonPrimitive.content })
        assertEquals("Ваше обращение передано сотрудникам", sentTo(2004, 2).last().text)
    }

    @Test
    fun `other kinds of messages are not forwarded`() {
        knownChat(-3004)
        receivers(-3004)
        // A sticker is outside the accepted kinds, so the user gets a refusal and the receiver
        // gets nothing.
        call(2005) { message(it, "\"sticker\":{\"file_id\":\"s\",\"file_unique_id\":\"s\",\"type\":\"regular\",\"width\":1,\"height\":1,\"is_animated\":false,\"is_video\":false}") }
        assertTrue(sentTo(2005, 2).last().text.startsWith("Такое сообщение не может быть переслано"))
        assertEquals(0, sentCount(-3004))
    }

    @Test
    fun `cancel ends the wait without forwarding`() {
        knownChat(-3005)
        receivers(-3005)
        call(2006) { text(it, "/cancel") }
        assertEquals("Действие отменено", sentTo(2006, 2).last().text)
        text(2006, "not an appeal")
        // As above, the pause lets a wrong forward of the later text show up; none may.
        Thread.sleep(1500)
        assertEquals(0, sentCount(-3005))
    }

    @Test
    fun `with no receivers, or when every forward fails, the user is told the appeal did not reach anyone`() {
        // First with an empty receiver list, then with a receiver that knownChat never set up,
        // whose forward is expected to fail.
        receivers()
        call(2007) { text(it, "anyone?") }
        assertEquals("Не удалось передать обращение, попробуйте позже", sentTo(2007, 2).last().text)
        receivers(-3999)
        call(2007) { text(it, "anyone now?") }
        // Four replies now, two from each round; the last is the second failure notice.
        assertEquals("Не удалось передать обращение, попробуйте позже", sentTo(2007, 4).last().text)
        assertEquals(0, sentCount(-3999))
    }

    @Test
    fun `chats whose dialogs end at the same moment still forward their appeals`() {
        knownChat(-3006)
        receivers(-3006)
        val chats = 2010L..2019L
        // Each of the ten chats first gets the refusal to /admin, so after its call it has three
        // replies: refusal, prompt, confirmation.
        chats.forEach { text(it, "/admin") }
        chats.forEach { assertEquals("У вас нет прав для этой команды", sentTo(it, 1).single().text) }
        for (chat in chats) {
            call(chat) { text(it, "appeal from $it") }
            assertEquals("Ваше обращение передано сотрудникам", sentTo(chat, 3).last().text)
        }
        // The receiver gets exactly one forward per chat, ten in all.
        assertEquals(chats.count(), sentTo(-3006, chats.count()).size)
    }
}
