package app.core

/**
 * Collects the given LiveEvent, with this ProfileRequest acting as the collector.
 */
internal suspend fun ProfileRequest.callSuspendingBlock(event: LiveEvent<*>) {
    event.collect(this)
}
