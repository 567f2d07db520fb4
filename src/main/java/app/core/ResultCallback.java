package app.core;

/**
 * Callback that receives either the response or the throwable for an ApiCall.
 */
public interface ResultCallback {
    void onSuccess(ApiCall statement, ApiResponse result);

    void onFailure(ApiCall statement, Throwable e);
}
