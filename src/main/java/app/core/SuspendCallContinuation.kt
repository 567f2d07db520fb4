package app.core

/**
 * Suspends until the event finishes delivering to this receiver.
 */
internal suspend fun ProfileDTO.callSuspendingBlock(event: LiveEvent) {
    event.collect(this)
}
