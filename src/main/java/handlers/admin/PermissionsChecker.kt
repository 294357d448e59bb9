/*
 * Grants admin rights to a chat whose id is in the admins table. The whole list is read on every
 * check.
 */
package handlers.admin

import dev.inmo.tgbotapi.types.RawChatId

import domain.AdminsRepository

import javax.inject.Inject

class PermissionsChecker @Inject constructor(
    private val adminsRepository: AdminsRepository
) {
    /**
     * Whether the chat [chatId] is an admin's
     */
    fun checkPermissions(chatId: RawChatId): Boolean = adminsRepository.getChats().any { it.chatId == chatId }
}
