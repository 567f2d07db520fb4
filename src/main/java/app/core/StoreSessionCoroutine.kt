package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Hands each event of the stream to the collector when invoked.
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
