package app.core

/**
 * A countdown still running, with the whole seconds left.
 */
data class CountdownRunning(val secondsLeft: Int)
