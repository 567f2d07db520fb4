package app.core

/**
 * Passes this ExtendedMarker to the handler's transform and suspends until it returns.
 */
internal suspend fun ExtendedMarker.invokeSuspend(handler: MultiActionHandler) {
    handler.transform(this)
}
