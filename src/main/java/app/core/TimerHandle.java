package app.core;

/**
 * Schedules an event's upload attempt: the attempt number, and whether to run it regardless of
 * an earlier schedule.
 */
public interface TimerHandle {
    /**
     * attempt numbers the tries of one event; force ignores any earlier schedule.
     */
    void schedule(Object event, int attempt, boolean force);
}
