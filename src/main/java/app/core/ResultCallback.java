package app.core;

/**
 * Callback for a statement's success result or failure.
 */
public interface ResultCallback {
    void onSuccess(Pd statement, h50 result);

    void onFailure(Pd statement, Throwable e);
}
