package app.core;

/**
 * A received HTTP response: its status code and the converted body, or the raw error body when
 * the code is not 2xx.
 */
public final class ApiResponse {
    public final int code;
    public final Object body;
    public final Object errorBody;

    public ApiResponse(int code, Object body, Object errorBody) {
        this.code = code;
        this.body = body;
        this.errorBody = errorBody;
    }

    public boolean isSuccessful() {
        // Only 2xx counts as success; e.g. 204 succeeds and 304 does not.
        return code >= 200 && code < 300;
    }
}
