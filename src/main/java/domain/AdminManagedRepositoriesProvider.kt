/*
 * Picks the chats repository for an AdminManagedType, so admin and receiver commands share one
 * code path over different tables.
 */
package domain

import javax.inject.Inject

class AdminManagedRepositoriesProvider @Inject constructor(
    private val adminsRepository: AdminsRepository,
    private val receiversRepository: ReceiversRepository
) {
    fun provide(type: AdminManagedType): AdminManagedChatsRepository = when (type) {
        AdminManagedType.Admin -> adminsRepository
        AdminManagedType.Receiver -> receiversRepository
    }
}
