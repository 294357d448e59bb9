package domain

/**
 * The kinds of chats that admins manage through the admin commands
 */
enum class AdminManagedType {
    /**
     * Each value has its own repository and table, chosen in AdminManagedRepositoriesProvider.
     */
    Admin,
    Receiver
}
