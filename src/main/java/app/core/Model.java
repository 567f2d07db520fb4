package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * A screen's state holder kept across configuration changes (the lifecycle library's ViewModel,
 * in the code's own copy): it lives in a ModelStore until the store drops or replaces it, which
 * clears it.
 */
public abstract class Model {
    // Values kept with the model (its scope, its saved state); closeable ones close on clear.
    private final Map<String, Object> tags = new HashMap<>();
    /**
     * Set before the tags close, so isCleared is already true while onCleared runs.
     */
    private boolean cleared;

    public final synchronized Object getTag(String key) {
        return this.tags.get(key);
    }

    /** Keeps the value unless the key already has one; returns the value that is kept. */
    public final synchronized Object setTagIfAbsent(String key, Object value) {
        // The first value for a key stays; a later one is handed back unused and is not closed
        // here.
        Object previous = this.tags.get(key);
        if (previous != null) {
            return previous;
        }
        this.tags.put(key, value);
        return value;
    }

    public final boolean isCleared() {
        return this.cleared;
    }

    /** Called once, when the model is dropped; release what it holds here. */
    protected void onCleared() {
    }

    public final void clear() {
        // A repeated clear returns here without closing tags or calling onCleared again.
        if (this.cleared) {
            return;
        }
        this.cleared = true;
        synchronized (this) {
            for (Object value : this.tags.values()) {
                // Only AutoCloseable tags are closed; others are left as they are.
                if (value instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) value).close();
                    } catch (Exception e) {
                        // A failing close ends the loop: later tags stay open and onCleared does
                        // not run.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        onCleared();
    }
}
