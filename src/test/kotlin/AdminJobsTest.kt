/*
 * Drives the running bot through the admin commands from outside: it posts updates, then checks
 * what the bot sent to each chat and which rows the database holds. The tests cover the command
 * list, the refusal for non-admins, adding admins and receivers from a shared user or chat,
 * listing and removing them, and a removal that is asked again and then cancelled.
 */
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class AdminJobsTest : BotTestBase() {
    /**
     * Posts a message in the admin's private chat whose JSON fields carry an event such as
     * users_shared or chat_shared.
     */
    private fun shared(event: String) = message(ADMIN, event)

    @Test
    fun `admin lists the admin commands`() {
        // Counting first lets sentTo skip the replies from earlier tests that share this bot.
        val before = sentCount(ADMIN)
        text(ADMIN, "/admin")
        val help = sentTo(ADMIN, 1, before).single().text
        listOf("/add_admin", "/show_admins", "/remove_admin", "/add_receiver", "/show_receivers", "/remove_receiver")
            .forEach { assertTrue(help.contains(it), it) }
    }

    @Test
    fun `non-admins are told they are not allowed and nothing else happens`() {
        for (command in listOf("/admin", "/add_receiver", "/show_admins", "/remove_receiver")) {
            val before = sentCount(4001)
            text(4001, command)
            assertEquals("У вас нет прав для этой команды", sentTo(4001, 1, before).single().text)
        }
        // Gives late replies time to arrive; chat 4001 is in no other test here, so exactly four
        // messages means one refusal per command and nothing more.
        Thread.sleep(500)
        assertEquals(4, sentCount(4001))
    }

    @Test
    fun `admins and receivers are added from the shared user or chat, shown and removed`() {
        // Both chats post first so the bot can look them up and label them User4002 and
        // Group-4003.
        knownChat(4002)
        knownChat(-4003)
        var before = sentCount(ADMIN)
        text(ADMIN, "/add_admin")
        val keyboard = sentTo(ADMIN, 1, before).single()["reply_markup"]!!.jsonObject.toString()
        assertTrue(keyboard.contains("request_users"))
        shared(""""users_shared":{"request_id":0,"users":[{"user_id":4002}]}""")
        assertEquals("User4002 (4002) добавлен в список администраторов", sentTo(ADMIN, 2, before).last().text)
        assertTrue(sentTo(4002, 1).single().text.startsWith("Вы назначены администратором"))

        before = sentCount(ADMIN)
        text(ADMIN, "/add_receiver")
        assertTrue(sentTo(ADMIN, 1, before).single()["reply_markup"]!!.jsonObject.toString().contains("request_chat"))
        shared(""""chat_shared":{"request_id":1,"chat_id":-4003}""")
        assertEquals("Group-4003 (-4003) добавлен в список получателей обращений", sentTo(ADMIN, 2, before).last().text)
        assertEquals("Этот чат назначен получателем обращений", sentTo(-4003, 1).single().text)

        before = sentCount(ADMIN)
        text(ADMIN, "/add_admin")
        sentTo(ADMIN, 1, before)
        // The same user shared a second time must be reported as already listed, not added twice.
        shared(""""users_shared":{"request_id":0,"users":[{"user_id":4002}]}""")
        assertEquals("User4002 (4002) уже есть в списке администраторов", sentTo(ADMIN, 2, before).last().text)

        before = sentCount(ADMIN)
        text(ADMIN, "/show_admins")
        text(ADMIN, "/show_receivers")
        // Admins come back with ADMIN before 4002, each label on its own line.
        val (admins, receivers) = sentTo(ADMIN, 2, before)
        assertEquals("User$ADMIN ($ADMIN)\nUser4002 (4002)", admins.text)
        assertEquals("Group-4003 (-4003)", receivers.text)

        before = sentCount(ADMIN)
        text(ADMIN, "/remove_receiver")
        assertTrue(sentTo(ADMIN, 1, before).single()["reply_markup"].toString().contains("Group-4003 (-4003)"))
        // Answering with the exact label from the keyboard picks the receiver; the reply also
        // removes the keyboard.
        text(ADMIN, "Group-4003 (-4003)")
        val removed = sentTo(ADMIN, 2, before).last()
        assertEquals("Group-4003 (-4003) удалён из списка", removed.text)
        assertTrue(removed["reply_markup"].toString().contains("remove_keyboard"))
        assertEquals(emptyList(), rows("SELECT id FROM receivers"))
    }

    @Test
    fun `a wrong answer asks again and cancel ends the removal`() {
        knownChat(4004)
        text(4004, "/start")
        sentTo(4004, 2)
        // 4004 is made an admin straight in the database, not through /add_admin.
        data.local.admin.LocalAdminsDataSource().insert(4004)
        var before = sentCount(4004)
        text(4004, "/remove_admin")
        sentTo(4004, 1, before)
        // No listed chat has this label, so the bot asks again and shows the keyboard once more.
        text(4004, "nobody (42)")
        val again = sentTo(4004, 2, before).last()
        assertTrue(again.text.startsWith("Такого чата нет в списке"))
        assertTrue(again["reply_markup"].toString().contains("User4004 (4004)"))
        text(4004, "/cancel")
        assertEquals("Действие отменено", sentTo(4004, 3, before).last().text)
        assertTrue(4004L in rows("SELECT id FROM admins"))
        before = sentCount(4004)
        // After the cancel the old label is plain text: the bot must not answer it, so the count
        // stays as it was.
        text(4004, "User4004 (4004)")
        Thread.sleep(1000)
        assertEquals(before, sentCount(4004))
        assertEquals("sendMessage", sent().last()["method"]!!.jsonPrimitive.content)
    }
}
