package handlers

import dev.inmo.tgbotapi.extensions.behaviour_builder.DefaultBehaviourContextWithFSM

import domain.states.BotState

/**
 * Registers one part of the bot's triggers and state handlers
 */
interface ActionHandlers {
    /**
     * Called once per implementation at startup, after the admin chat from the environment is
     * stored.
     */
    suspend fun setupHandlers(behaviourContext: DefaultBehaviourContextWithFSM<BotState>)
}
