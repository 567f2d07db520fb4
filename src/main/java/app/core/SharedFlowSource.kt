package app.core

/**
 * A CollectableSource that hands each of its values to the given action until the collecting coroutine
 * is cancelled.
 */
interface SharedFlowSource : CollectableSource {
    /**
     * Suspends while collection runs; it ends only by cancellation.
     */
    suspend fun b(request: PermissionCallbackAction)
}
