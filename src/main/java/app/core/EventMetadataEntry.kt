package app.core

/**
 * One metadata entry of a stored telemetry event: name (a) and value (b).
 */
data class EventMetadataEntry(@JvmField val a: String, @JvmField val b: String)
