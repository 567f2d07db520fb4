package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * A coroutine exception handler written as onError: the coroutine machinery calls
 * handleException, which hands the error on.
 */
public interface ExceptionHandler extends CoroutineExceptionHandler {
    void onError(Throwable e, CoroutineContext context);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        // The argument order flips here: onError takes the error first, then the context.
        onError(exception, context);
    }
}
