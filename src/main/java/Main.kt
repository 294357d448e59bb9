import data.local.Database

import dev.inmo.micro_utils.fsm.common.managers.DefaultStatesManager
import dev.inmo.micro_utils.fsm.common.managers.InMemoryDefaultStatesManagerRepo

import dev.inmo.tgbotapi.bot.TelegramBot
import dev.inmo.tgbotapi.extensions.behaviour_builder.telegramBotWithBehaviourAndFSMAndStartLongPolling
import dev.inmo.tgbotapi.utils.telegramBotAPIDefaultUrl

import domain.AdminManagedType
import domain.states.BotState

import ioc.DaggerApplicationComponent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import util.ChatId

/**
 * Starts the bot with the settings from the environment: BOT_TOKEN, TELEGRAM_API_URL, DB_PATH, ADMIN_CHAT_ID
 */
suspend fun main() {
    // Only BOT_TOKEN is required; the other variables fall back to defaults.
    val env = System.getenv()
    // A non-numeric ADMIN_CHAT_ID makes toLong throw, so startup fails rather than running without
    // an admin.
    val (_, job) = startBot(
        token = env["BOT_TOKEN"] ?: error("BOT_TOKEN is not set"),
        apiUrl = env["TELEGRAM_API_URL"] ?: telegramBotAPIDefaultUrl,
        dbPath = env["DB_PATH"] ?: "bot.db",
        adminChatId = env["ADMIN_CHAT_ID"]?.toLong()
    )
    // Suspends until long polling ends, so main returns only when the bot stops.
    job.join()
}

/**
 * Opens the database at [dbPath], stores [adminChatId] as an admin and starts long polling against [apiUrl]
 */
suspend fun startBot(
    token: String,
    apiUrl: String,
    dbPath: String,
    adminChatId: Long?,
    scope: CoroutineScope? = null
): Pair<TelegramBot, Job> {
    // Must run before the bot starts: storing the admin chat below needs the admins table to
    // exist.
    Database.open(dbPath)
    // Every dialog ends in the one InitialState: a chat that reaches it ends the other chat's InitialState chain
    val statesManager = DefaultStatesManager<BotState>(
        InMemoryDefaultStatesManagerRepo(),
        onUpdateContextsConflictResolver = { _, _, _ -> true }
    )
    return telegramBotWithBehaviourAndFSMAndStartLongPolling(token, scope = scope, apiUrl = apiUrl, statesManager = statesManager) {
        val component = DaggerApplicationComponent.factory().create(this)
        // Runs on every start; an admin id stored already comes back as AlreadyExists and the
        // result is ignored.
        adminChatId?.let { component.repositoryProvider.provide(AdminManagedType.Admin).addChat(it.ChatId()) }
        // Runs after the admin is stored, so handlers never see an empty admins table when
        // ADMIN_CHAT_ID is set.
        component.actionHandlers.forEach { it.setupHandlers(this) }
    }
}
