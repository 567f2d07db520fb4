@file:JvmName("CoroutineLaunchWith")

package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches block in scope with the extra context; a failure of block goes to onError instead of
 * the scope, so the scope's other work goes on. Cancellation is not a failure.
 */
fun launchWith(
    scope: CoroutineScope,
    context: CoroutineContext,
    onError: (Throwable) -> Any?,
    block: suspend () -> Any?,
): Job =
    scope.launch(context) {
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the scope still stops this coroutine, and onError never
            // sees a cancellation.
            throw e
        } catch (e: Throwable) {
            // The failure ends here once onError returns. An exception thrown by onError itself
            // still reaches the scope.
            onError(e)
        }
    }
