package app.core;

/**
 * A value made by its provider on first use and kept from then on; concurrent first callers
 * share the one value.
 */
public final class LazyRef implements ComponentInstanceProvider {
    private static final Object UNSET = new Object();

    /**
     * Volatile, so the unlocked read sees a value fully published by the thread that made it.
     */
    private volatile Object value = UNSET;
    private ComponentInstanceProvider provider;

    public LazyRef(ComponentInstanceProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                // Checked again inside the lock, so racing first callers do not both run provider.
                if (result == UNSET) {
                    result = provider.get();
                    value = result;
                    // The provider is not needed again, so what it holds can be freed.
                    provider = null;
                }
            }
        }
        return result;
    }
}
