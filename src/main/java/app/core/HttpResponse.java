package app.core;

/**
 * A finished HTTP exchange as the app's clients return it; callers read the status from the raw
 * okhttp response.
 */
public final class HttpResponse {
    /**
     * The wrapper does not close the response; its holder owns the body.
     */
    public final okhttp3.Response rawResponse;

    public HttpResponse(okhttp3.Response rawResponse) {
        this.rawResponse = rawResponse;
    }
}
