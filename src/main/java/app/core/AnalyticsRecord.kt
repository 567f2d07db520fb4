package app.core

/**
 * One event as the host tracker takes it: its name and its properties (null: none).
 */
class AnalyticsRecord {
    var eventName: String? = null
    /**
     * Values may be null; track leaves those out when logging.
     */
    var eventProperties: Map<String, Any?>? = null
}

/** An event's parameters keyed by string, as the host tracker keeps them; null keys are dropped. */
fun Map<*, *>.toLegacyProperties(): Map<String, Any?> =
    entries.filter { it.key != null }.associate { it.key.toString() to it.value }
