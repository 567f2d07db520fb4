package app.core;

/**
 * Runs enqueued work specs once their constraints hold (the tracker hands delayed work to it).
 */
public interface WorkScheduler {
    /** Drops the given work spec from this scheduler (CancelWorkRunnable, when the work is cancelled). */
    void cancel(String workSpecId);
}
