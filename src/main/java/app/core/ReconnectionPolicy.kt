package app.core

/**
 * The delays ConnectionStateCycler waits once the last subscriber is gone: initialDelay before
 * stopping, then stopDelay before the replay cache is reset (0 resets at once).
 */
internal class ReconnectionPolicy(val initialDelay: Long, val stopDelay: Long)
