package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Feeds the backup-code screen's lock state to its observer, in the scope it is launched in.
 */
class CountdownCollectLambda(
    val flow: Flow<*>,
    val collector: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        forwardFlow(flow, collector)
    }
}
