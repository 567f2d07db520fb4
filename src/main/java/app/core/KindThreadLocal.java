package app.core;

/**
 * A thread-local whose first value on each thread is picked by kind: 12 is ContextStack's stack
 * of open contexts.
 */
public final class KindThreadLocal extends ThreadLocal<Object> {
    public final int kind;

    public KindThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (this.kind) {
            case 12:
                return new ContextStackHolder();
            default:
                // Any other kind fails on the first get on each thread, not at construction.
                throw new IllegalStateException("No initial value for kind " + this.kind);
        }
    }
}
