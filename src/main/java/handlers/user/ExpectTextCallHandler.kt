/*
 * Handles ExpectTextCall: waits for the next message of any content from the caller's chat and
 * turns it into CommonMessageSent, or ends the dialog on /cancel.
 */
package handlers.user

import dev.inmo.tgbotapi.extensions.api.send.send
import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContextWithFSM
import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourWithFSMStateHandler
import dev.inmo.tgbotapi.extensions.behaviour_builder.expectations.waitAnyContentMessage

import domain.states.BotState

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

import util.isCancelCommand

object ExpectTextCallHandler : BehaviourWithFSMStateHandler<BotState.ExpectTextCall, BotState> {
    override suspend fun BehaviourContextWithFSM<in BotState>.handleState(state: BotState.ExpectTextCall): BotState {
        // Следующее сообщение этого чата и есть обращение
        val message = waitAnyContentMessage().filter { it.chat.id == state.context }.first()

        // A cancel sends a notice and returns InitialState, so nothing reaches the
        // CommonMessageSent step that forwards the appeal.
        if (message.isCancelCommand()) {
            send(state.context, "Действие отменено")
            return BotState.InitialState
        }
        return BotState.CommonMessageSent(state.context, message)
    }
}
