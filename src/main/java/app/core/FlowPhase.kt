package app.core

/**
 * Commands that start or stop the upstream of a shared flow.
 */
enum class FlowPhase {
    START,
    STOP,
    /**
     * Stops like STOP and also empties what new subscribers would be replayed.
     */
    STOP_AND_RESET_REPLAY_CACHE,
}
