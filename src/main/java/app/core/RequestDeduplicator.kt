package app.core

/**
 * Lets only one request per key run at a time: f holds the pending request of each key, and is
 * guarded by this object's lock.
 */
class RequestDeduplicator {
    /**
     * Synchronize on this object, not on f, before reading or changing f.
     */
    @JvmField
    val f: PendingRequestMap<String, Any?> = PendingRequestMap()
}
