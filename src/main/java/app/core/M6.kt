package app.core

/**
 * Map of pending work by key (e.g. token requests in flight).
 */
class M6<K, V> : HashMap<K, V>()
