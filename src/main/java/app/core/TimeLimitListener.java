package app.core;

/**
 * Told when a work's ten-minute execution limit has run out before the work stopped.
 */
public interface TimeLimitListener {
    /**
     * Gets the id of the work, including its generation, whose limit ran out.
     */
    void onTimeLimitExceeded(WorkGenerationalId id);
}
