package app.core

/**
 * Settings the purchase flow takes from the server; until one arrives, each has its default.
 */
object RemoteSettings {
    /**
     * A concurrent map, so server updates and reads may come from different threads.
     */
    private val values = java.util.concurrent.ConcurrentHashMap<String, String>()

    fun update(key: String, value: String) {
        values[key] = value
    }

    fun get(key: String, default: String): String = values[key] ?: default
}
