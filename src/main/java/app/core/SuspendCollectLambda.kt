/*
 * Coroutine body that collects dispatcher into request and returns when that collection ends;
 * completion is never stored.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class SuspendCollectLambda(
    val dispatcher: PermissionCallbackSource,
    val request: PermissionCallbackAction2,
    completion: Continuation2?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dispatcher.collect(request)
    }
}
