package app.core;

/**
 * Waits for the snackbar's layout decision: resume when it was made, cancel when the view went
 * away first.
 */
public interface SnackbarCallback {
    void resume(Object value);

    /**
     * Called instead of resume when the view goes away first.
     */
    void cancel(Throwable cause);
}
