/*
 * Checks that the groups table follows the bot's own joins and leaves in a group, matched by the
 * bot id BOT, while other members coming and going leave it as it is.
 */
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals

class GroupJobTest : BotTestBase() {
    private fun member(id: Long, isBot: Boolean) = """{"id":$id,"is_bot":$isBot,"first_name":"M$id"}"""

    private fun awaitGroups(expected: List<Long>) {
        val deadline = System.currentTimeMillis() + 10_000
        while (rows("SELECT id FROM groups") != expected && System.currentTimeMillis() < deadline) Thread.sleep(100)
        assertEquals(expected, rows("SELECT id FROM groups"))
    }

    @Test
    fun `the groups that the bot is in are recorded`() {
        message(-6001, """"new_chat_members":[${member(5001, false)}]""", from = 5001)
        message(-6001, """"new_chat_members":[${member(5001, false)},${member(BOT, true)}]""", from = 5001)
        awaitGroups(listOf(-6001))
        assertEquals(listOf(-6001L), rows("SELECT id FROM groups WHERE title = 'Group-6001'"))
        // A human leaving must not drop the group; the sleep gives the bot time to act before the
        // check.
        message(-6001, """"left_chat_member":${member(5001, false)}""", from = 5001)
        Thread.sleep(1000)
        awaitGroups(listOf(-6001))
        // The bot's own leave removes the row.
        message(-6001, """"left_chat_member":${member(BOT, true)}""", from = 5001)
        awaitGroups(emptyList())
    }
}
