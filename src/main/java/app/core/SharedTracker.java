package app.core;

import java.io.Serializable;
import kotlin.Lazy;

/**
 * A lazy value for LazyThreadSafetyMode.NONE: no locking, for values only one thread reads.
 * value holds the ServiceLocator.CHANNEL_DEBUG sentinel until the first getValue.
 */
public final class SharedTracker implements Lazy, Serializable {
    public Computation initializer;
    public Object value;

    @Override
    public Object getValue() {
        if (value == ServiceLocator.CHANNEL_DEBUG) {
            // If the initializer throws, value stays the sentinel and the initializer is kept, so
            // the next getValue retries.
            value = initializer.invoke();
            // Dropped after success so what the initializer captured can be collected.
            initializer = null;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != ServiceLocator.CHANNEL_DEBUG;
    }

    @Override
    public String toString() {
        // Never triggers the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
