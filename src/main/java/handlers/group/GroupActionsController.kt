/*
 * Keeps the groups table in step with the chats the bot is a member of, reacting to member-joined
 * and member-left events.
 */
package handlers.group

import dev.inmo.tgbotapi.extensions.api.bot.getMe
import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContext
import dev.inmo.tgbotapi.types.chat.PublicChat
import dev.inmo.tgbotapi.types.message.ChatEvents.LeftChatMemberEvent
import dev.inmo.tgbotapi.types.message.ChatEvents.NewChatMembers
import dev.inmo.tgbotapi.types.message.abstracts.ChatEventMessage
import dev.inmo.tgbotapi.types.toChatId

import domain.GroupsRepository

import javax.inject.Inject

/**
 * Records the groups that the bot is in
 */
class GroupActionsController @Inject constructor(
    private val behaviourContext: BehaviourContext,
    private val groupsRepository: GroupsRepository
) {
    suspend fun handleAddingToChat(message: ChatEventMessage<NewChatMembers>) {
        val me = behaviourContext.getMe()
        // The bot is looked up with getMe on each event, and the group is stored only if the bot
        // itself is among the new members.
        if (message.chatEvent.members.any { it.id == me.id }) {
            // A chat that is not a PublicChat is stored with an empty title.
            groupsRepository.addGroup(message.chat.id.toChatId(), (message.chat as? PublicChat)?.title.orEmpty())
        }
    }

    suspend fun handleRemovingFromChat(message: ChatEventMessage<LeftChatMemberEvent>) {
        if (message.chatEvent.user.id == behaviourContext.getMe().id) {
            groupsRepository.removeGroup(message.chat.id.toChatId())
        }
    }
}
