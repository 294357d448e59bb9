/*
 * Collects a flow of results, setting a shared flag to true on any success and logging each
 * failure's exception as a warning through the controller's logger.
 */
package handlers.user

import dev.inmo.kslog.common.LogLevel
import dev.inmo.kslog.common.logger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

internal class ForwardResultsCollector<T>(
    private val forwardedSuccessfully: AtomicReference<Boolean?>,
    private val controller: ForwardController
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess) {
            // Only ever set to true here, so one success stays recorded even if later results
            // fail.
            forwardedSuccessfully.set(true)
        }
        // Non-null only for failed results.
        value.exceptionOrNull()?.let { exception ->
            controller.logger.performLog(LogLevel.WARNING, exception, null)
        }
    }
}
