package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the runner's task once with the given flag.
 */
class BackgroundTaskCoroutine(
    private val runner: BackgroundTaskRunner,
    private val forced: Boolean,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runner.task(forced)
    }
}
