package app.core

/**
 * Map of pending work by key (e.g. token requests in flight).
 */
class PendingRequestMap<K, V> : HashMap<K, V>()
