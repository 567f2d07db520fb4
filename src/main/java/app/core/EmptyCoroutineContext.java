package app.core;

import java.io.Serializable;

public final class EmptyCoroutineContext implements Xj, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
    private static final long serialVersionUID = 0;

    @Override
    public final Xj f(Xj context) {
        IntrinsicsShortcuts.m(context, "context");
        return context;
    }

    @Override
    public final Xj D(Wj key) {
        IntrinsicsShortcuts.m(key, "key");
        return this;
    }

    @Override
    public final Object l(Object initial, RA operation) {
        return initial;
    }

    @Override
    public final Vj w(Wj key) {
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
