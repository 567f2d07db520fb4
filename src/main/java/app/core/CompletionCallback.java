package app.core;

/**
 * Runs when a job completes. getCause tells whether it should already run when the job starts
 * cancelling rather than only once it has finished.
 */
public interface CompletionCallback {
    /**
     * True runs the callback once cancelling starts; false waits until the job has finished.
     */
    boolean getCause();

    void invoke(Throwable cause);
}
