package app.core;

import java.util.LinkedHashMap;

/**
 * Handle entries by key, in the order they were added. ObjectHandleMap keeps its own index beside
 * it and removes from both.
 */
public class AbstractHandleMap {
    /**
     * LinkedHashMap keeps insertion order, and putting an existing key again does not move it.
     */
    public final LinkedHashMap<Object, HandleEntry> ordered = new LinkedHashMap<>();

    public HandleEntry getEntry(Object key) {
        return ordered.get(key);
    }

    // Returns the removed entry, or null when the key had none.
    public Object remove(Object key) {
        return ordered.remove(key);
    }
}
