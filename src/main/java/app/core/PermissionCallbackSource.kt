package app.core

/** A source SuspendCollectLambda collects: it hands each value to request until cancelled. */
interface PermissionCallbackSource {
    /**
     * A suspend function, so it can only be called from a coroutine.
     */
    suspend fun collect(request: PermissionCallbackAction2)
}

/** The receiver of a PermissionCallbackSource's values. */
interface PermissionCallbackAction2 : Transformer
