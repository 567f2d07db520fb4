package app.core;

/**
 * A request made through the app's HTTP client; the type its callbacks receive.
 */
public interface ApiCall {
    boolean isCanceled();

    void cancel();
}
