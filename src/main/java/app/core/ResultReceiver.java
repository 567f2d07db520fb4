package app.core;

/**
 * Receives the one result of an asynchronous call, as a suspended caller is resumed with it.
 */
public interface ResultReceiver {
    void resume(Object value);
}
