package app.core;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class ValueCollectorAdapter implements ValueCollector, FunctionAdapter {
    public final ValueHandler delegate;

    public ValueCollectorAdapter(ValueHandler handler) {
        this.delegate = handler;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final void emit(Object obj) {
        this.delegate.handle(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueCollector) {
            return (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
