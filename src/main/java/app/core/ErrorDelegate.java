package app.core;

public final class ErrorDelegate implements ContextChain {
    public final ContextChain delegate;
    public final Throwable error;

    public ErrorDelegate(Throwable th, ContextChain context) {
        this.delegate = context;
        this.error = th;
    }

    @Override
    public final ContextChain compose(Chainable chainable) {
        return this.delegate.compose(chainable);
    }

    @Override
    public final ContextChain andThen(ContextChain context) {
        return this.delegate.andThen(context);
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public final ErrorHandlerBase transform(Chainable chainable) {
        return this.delegate.transform(chainable);
    }
}
