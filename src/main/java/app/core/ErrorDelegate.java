/*
 * Pairs a Throwable with a Composable and forwards each of the four overridden operations
 * unchanged to that delegate, so composing, chaining, folding and transforming behave as the
 * delegate's do.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class ErrorDelegate implements Composable {
    public final Composable delegate;
    /**
     * Stored alongside the delegate but read by none of the methods here.
     */
    public final Throwable error;

    public ErrorDelegate(Throwable th, Composable context) {
        this.delegate = context;
        this.error = th;
    }

    @Override
    public final Composable compose(Chainable chainable) {
        return this.delegate.compose(chainable);
    }

    @Override
    public final Composable andThen(Composable context) {
        return this.delegate.andThen(context);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public final ErrorHandlerBase transform(Chainable chainable) {
        return this.delegate.transform(chainable);
    }
}
