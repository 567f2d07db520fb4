package app.core;

import java.util.HashMap;

/**
 * A map keyed by ids, sized for the expected number of entries.
 */
public final class IdMap extends HashMap<Object, Object> {
    public IdMap(int capacity) {
        // A negative capacity becomes 0, because HashMap throws on a negative initial capacity.
        super(Math.max(capacity, 0));
    }
}
