package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Passes the permission callback action to the dispatcher inside a coroutine.
 */
class DelegatedSuspendLambda(
    val dispatcher: CollectableSource,
    val request: PermissionCallbackAction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (dispatcher as SharedFlowSource).b(request)
    }

    // The form the Java manager launches it in, with a (null) continuation.
    constructor(dispatcher: CollectableSource, request: PermissionCallbackAction, continuation: kotlin.coroutines.Continuation<*>?) : this(dispatcher, request)
}
