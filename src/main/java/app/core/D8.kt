package app.core

/**
 * Limits of the telemetry event store; c is how many events one load returns at most.
 */
class D8(@JvmField val c: Int)
