/*
 * Coroutine context element, registered under a shared handler key, that holds a HandlerHost and
 * is handed errors through onError.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class ErrorHandlerContext extends ContextElementBase implements ExceptionHandler {
    public final HandlerHost delegate;

    public ErrorHandlerContext(HandlerHost handlerHost) {
        super(SharedInstances.handlerKey);
        this.delegate = handlerHost;
    }

    @Override
    public final void onError(Throwable e, CoroutineContext context) {
        delegate.getClass();
    }
}
