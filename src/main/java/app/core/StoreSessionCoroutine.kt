package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Hands one session to the token sink when invoked.
 * Here the source is the screen's event stream, and each event goes to the collector.
 */
class StoreSessionCoroutine(
    private val repository: LiveEvent<*>,
    private val session: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation2?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        forwardFlow(repository, session)
    }
}
