package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one countdown of durationMillis from now for the given owner.
 */
class CountdownCoroutine(
    private val durationMillis: Long,
    private val owner: ThrottleConfig,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CountdownTimerLambda(owner.currentTimeMillis() + durationMillis, owner).invoke(scope)
    }
}
