package app.core;

/**
 * A value set once, later than the objects that read it are made (dagger's DelegateFactory): it
 * breaks a dependency cycle. Reading it before it is set is a wiring bug and throws.
 */
public final class GuardedValue implements ValueProvider {
    private ValueProvider delegate;

    public synchronized void set(ValueProvider delegate) {
        // Can be set only once; a second set throws, even with the same delegate.
        if (this.delegate != null) {
            throw new IllegalStateException("The value is already set");
        }
        this.delegate = delegate;
    }

    @Override
    public synchronized Object get() {
        // Synchronized like set, so a value set on another thread is seen here.
        if (this.delegate == null) {
            throw new IllegalStateException("The value is read before it is set");
        }
        return this.delegate.get();
    }
}
