package app.core;

/**
 * Completes a scheduled command's future: a run that throws fails it with that exception.
 */
public interface ScheduledCallback {
    /**
     * Called once for each failed run, with the exception that run threw.
     */
    void setException(Throwable error);
}
