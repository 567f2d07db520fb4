package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A span's attributes by key, in the order they were first set.
 */
public final class MigrationContainer {
    /**
     * Keeps first-insertion order; putting an existing key again leaves its place.
     */
    public final Map map = new LinkedHashMap();

    /** A null value removes the key. */
    public final void put(String key, Object value) {
        if (value == null) {
            this.map.remove(key);
        } else {
            this.map.put(key, value);
        }
    }
}
