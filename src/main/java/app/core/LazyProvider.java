package app.core;

/**
 * A provider that asks its delegate once, on the first get, and then returns that same object
 * (dagger's DoubleCheck).
 */
public final class LazyProvider implements ValueProvider {
    /**
     * A private sentinel, so a null from the delegate is cached like any other value.
     */
    private static final Object UNINITIALIZED = new Object();

    private ValueProvider delegate;
    private volatile Object instance = UNINITIALIZED;

    public LazyProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock: another thread may have set it after the first,
                // unlocked read.
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    this.instance = result;
                    // The delegate is not needed again; dropping it frees what it holds.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
