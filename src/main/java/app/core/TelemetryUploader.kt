package app.core

/**
 * Uploads queued telemetry: c is the event store it reads and clears, i the store that counts
 * dropped events.
 */
class TelemetryUploader(@JvmField val c: Any, @JvmField val i: Any)
