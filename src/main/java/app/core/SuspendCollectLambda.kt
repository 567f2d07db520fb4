package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a collect call as a suspend lambda; the scope argument is not used.
 */
class SuspendCollectLambda(
    val dispatcher: ResultProcessor,
    val request: Transformer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation2?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dispatcher.process(request)
    }
}
