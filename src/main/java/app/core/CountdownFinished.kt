package app.core

/**
 * The countdown reached zero (or never started).
 */
object CountdownFinished
