package app.core

/**
 * Limits of the telemetry event store; c is how many events one load returns at most.
 */
class TelemetryEventStoreConfig(@JvmField val c: Int)
