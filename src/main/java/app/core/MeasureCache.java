package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Remembers the last maxSize measured results, dropping the least recently used one beyond that.
 */
public final class MeasureCache extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    public MeasureCache(int maxSize) {
        // The true argument orders entries by access, so a get also makes an entry recently used.
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        // Runs after each put; with maxSize 0 every new entry is dropped at once.
        return size() > this.maxSize;
    }
}
