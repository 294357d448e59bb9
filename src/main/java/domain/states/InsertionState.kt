package domain.states

/**
 * Result of storing a chat
 */
enum class InsertionState {
    /**
     * Upserts report Inserted too, whether or not the row was new.
     */
    Inserted,
    AlreadyExists,
    /**
     * Any exception while storing; the cause is not kept.
     */
    Error
}
