package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A supplier that hands back the value it was built with; the kind says which of the code's
 * suppliers it stands for (21: a handshake's peer certificates).
 */
public final class IndexedSupplier<T> implements Function0<T> {
    public final T value;
    public final int kind;

    public IndexedSupplier(T value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    /**
     * Every call returns the same stored reference; nothing is computed again on later calls.
     */
    @Override
    public T invoke() {
        return this.value;
    }
}
