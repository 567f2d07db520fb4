/*
 * Continuation that pairs a delegate with its own context. getContext() returns the stored context
 * rather than the delegate's, and resumeWith() passes each result to the delegate unchanged.
 * getParent() exposes the delegate as the parent only when it also implements ParentProvider, and
 * returns null otherwise.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ForwardingSink implements Continuation, ParentProvider {
    public final Continuation delegate;
    public final Composable context;

    public ForwardingSink(Continuation delegate, Composable context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override // app.core.ParentProvider
    public final ParentProvider getParent() {
        Continuation continuation2 = this.delegate;
        if (continuation2 instanceof ParentProvider) {
            return (ParentProvider) continuation2;
        }
        return null;
    }

    @Override // app.core.Continuation2
    public final Composable getContext() {
        return this.context;
    }

    @Override // app.core.Continuation2
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
