package app.core;

import java.util.HashMap;

/**
 * A map from objects to objects, sized for the expected number of entries.
 */
public final class ObjectMap extends HashMap<Object, Object> {
    public ObjectMap(int capacity) {
        // A negative capacity is clamped to 0; HashMap would throw on it.
        super(Math.max(capacity, 0));
    }
}
