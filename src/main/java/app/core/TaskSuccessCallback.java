package app.core;

/**
 * Receives the result of a successful task.
 */
public interface TaskSuccessCallback {
    /**
     * Called only once the task has succeeded.
     */
    void j(Object result);
}
