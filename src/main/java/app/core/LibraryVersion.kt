package app.core

/**
 * A library name and its version, as reported with telemetry.
 */
data class LibraryVersion(val name: String, val version: String)
