package app.core;

/**
 * Told how far a task has come: done units out of the total.
 */
public interface ProgressCallback {
    /**
     * The arguments are counts, not a fraction; divide done by total to get one.
     */
    void onProgress(int done, int total);
}
