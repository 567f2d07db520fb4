package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Runs an action for a request inside the caller's scope, so the work it launches ends with
 * that scope (ScopedActionCoroutine calls it).
 */
interface ActionHandler {
    /**
     * Launch work in scope, not in a new scope, so the caller's cancellation reaches it.
     */
    suspend fun perform(scope: CoroutineScope, request: Transformer)
}
