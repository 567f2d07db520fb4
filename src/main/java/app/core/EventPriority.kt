package app.core

/**
 * Priority of a queued telemetry event; the event store loads the requested priority first.
 */
enum class EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST,
}
