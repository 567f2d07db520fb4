/*
 * Implements an empty kotlin CoroutineContext through one shared INSTANCE. It holds no elements,
 * so combining yields the other context, removing or looking up a key finds nothing, and folding
 * returns the initial value untouched.
 */
package app.core;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
    private static final long serialVersionUID = 0;

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        IntrinsicsShortcuts.m(context, "context");
        // The empty context plus any context is that context, so the argument is returned as is.
        return context;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        IntrinsicsShortcuts.m(key, "key");
        // With no elements, removing any key leaves this same empty context.
        return this;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        IntrinsicsShortcuts.m(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
