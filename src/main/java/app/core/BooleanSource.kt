package app.core

/**
 * A flag read on demand, e.g. from preferences or the current network.
 */
fun interface BooleanSource {
    /**
     * Each call reads the current value; nothing here caches it.
     */
    fun read(): Boolean
}
