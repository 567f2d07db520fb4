package app.core;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The error handler of a view model's requests; kind 7 is the Facebook sign-in page's. An error a
 * request did not catch is logged instead of crashing the app.
 */
public final class RequestExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    public RequestExceptionHandler(int kind) {
        // Registered under CoroutineExceptionHandler.Key, so the coroutine context finds it as the
        // exception handler.
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // The error is only logged: the request is not retried here.
        Log.w("RequestHandler", "Request " + this.kind + " failed", exception);
    }
}
