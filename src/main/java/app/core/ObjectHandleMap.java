/*
 * Handle map that looks entries up by key in a HashMap. remove lets the base class remove first,
 * then drops the key from the local map and returns the base class's result.
 */
package app.core;

import java.util.HashMap;

public final class ObjectHandleMap extends AbstractHandleMap {
    public final HashMap entries = new HashMap<>();

    @Override
    public final HandleEntry getEntry(Object object) {
        // Returns null when the object has no entry.
        return (HandleEntry) entries.get(object);
    }

    @Override
    public final Object remove(Object object) {
        Object removed = super.remove(object);
        entries.remove(object);
        return removed;
    }
}
