package app.core;

/**
 * The outcome of an ApiCall that got an HTTP answer: the raw okhttp response (status, headers) and
 * the body converted to the call's result type, null when the status was not a success.
 */
public final class ApiResponse {
    public final okhttp3.Response rawResponse;
    public final Object body;

    public ApiResponse(okhttp3.Response rawResponse, Object body) {
        this.rawResponse = rawResponse;
        this.body = body;
    }
}
