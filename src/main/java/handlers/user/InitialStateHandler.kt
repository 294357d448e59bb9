/*
 * Handles the idle InitialState by doing nothing and returning null, so no next state is produced
 * from it.
 */
package handlers.user

import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContextWithFSM
import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourWithFSMStateHandler

import domain.states.BotState

object InitialStateHandler : BehaviourWithFSMStateHandler<BotState.InitialState, BotState> {
    override suspend fun BehaviourContextWithFSM<in BotState>.handleState(it: BotState.InitialState): BotState? {
        // Начальное состояние - ничего не делаем
        return null
    }
}
