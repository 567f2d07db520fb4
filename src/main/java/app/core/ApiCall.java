package app.core;

/**
 * A request made through the app's HTTP client; the type its callbacks receive.
 */
public interface ApiCall {
    boolean isCanceled();

    void cancel();

    // Turns the raw HTTP response into the call's result; a failure throws.
    ApiResponse parseResponse(HttpCallResponse response) throws Exception;
}
