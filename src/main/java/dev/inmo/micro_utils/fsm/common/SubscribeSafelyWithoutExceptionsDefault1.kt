package dev.inmo.micro_utils.fsm.common

import dev.inmo.micro_utils.coroutines.safelyWithoutExceptions

/**
 * Handles one emitted value: runs [block] with it and hands any failure to [onException].
 */
class DefaultStatesMachineStartInvokeSuspendInlinedSubscribeSafelyWithoutExceptionsDefaultClosure1x1(
    private val onException: suspend (Throwable) -> Unit,
    private val block: suspend (Any?) -> Unit
) : suspend (Any?) -> Unit {
    /**
     * Exceptions of [block] go to [onException] and are not rethrown, so one bad value does not
     * fail the caller.
     */
    override suspend fun invoke(it: Any?) {
        safelyWithoutExceptions(onException) {
            block(it)
        }
    }
}
