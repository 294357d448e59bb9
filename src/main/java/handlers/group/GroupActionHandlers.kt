/*
 * Routes a group's member changes to a controller: each message announcing new members or a
 * departed member is passed unchanged to the matching controller method.
 */
package handlers.group

import dev.inmo.tgbotapi.extensions.behaviour_builder.DefaultBehaviourContextWithFSM
import dev.inmo.tgbotapi.extensions.behaviour_builder.triggers_handling.onLeftChatMember
import dev.inmo.tgbotapi.extensions.behaviour_builder.triggers_handling.onNewChatMembers

import domain.states.BotState

import handlers.ActionHandlers

import javax.inject.Inject

class GroupActionHandlers @Inject constructor(
    private val actionsController: GroupActionsController
) : ActionHandlers {
    /**
     * Runs with the context as receiver so both triggers register on it; the call returns once
     * they are registered, not when events arrive.
     */
    override suspend fun setupHandlers(behaviourContext: DefaultBehaviourContextWithFSM<BotState>): Unit = behaviourContext.run {
        onNewChatMembers { message -> actionsController.handleAddingToChat(message) }
        onLeftChatMember { message -> actionsController.handleRemovingFromChat(message) }
    }
}
