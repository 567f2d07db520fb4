/*
 * Coroutine body that hands its scope and request to the handler's perform.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class ScopedActionCoroutine(
    val handler: ActionHandler,
    val request: Transformer
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        handler.perform(scope, request)
    }
}
