package app.core;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Lazy;

/**
 * A lazy value for LazyThreadSafetyMode.PUBLICATION: threads may run the initializer at the same
 * time, but the first result stored wins and every caller sees that one. value holds the
 * ServiceLocator.CHANNEL_DEBUG sentinel until then.
 */
public final class ScopedTracker implements Lazy, Serializable {
    private static final AtomicReferenceFieldUpdater<ScopedTracker, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(ScopedTracker.class, Object.class, "value");

    public volatile Computation initializer;
    public volatile Object value;

    @Override
    public Object getValue() {
        // Read once into a local, so the sentinel test and the return see the same value.
        Object current = value;
        if (current != ServiceLocator.CHANNEL_DEBUG) {
            return current;
        }
        Computation computation = initializer;
        // Null once another thread has published its result; that result is read below.
        if (computation != null) {
            // Several threads may get here and each runs the initializer; only the winner of the
            // compare-and-set keeps its result.
            Object computed = computation.invoke();
            if (VALUE.compareAndSet(this, ServiceLocator.CHANNEL_DEBUG, computed)) {
                // Dropping the initializer lets what it captured be collected, and lets later
                // threads skip straight to the read.
                initializer = null;
                return computed;
            }
        }
        // A losing thread discards its own result and returns the winner's.
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != ServiceLocator.CHANNEL_DEBUG;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
