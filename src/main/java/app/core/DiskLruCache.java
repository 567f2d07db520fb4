package app.core;

import java.util.LinkedHashMap;

/**
 * A disk cache's index: entries by key, readable once an edit of them is committed.
 */
public final class DiskLruCache {
    /**
     * accessOrder true moves each entry to the end on get, so iteration runs from least recently
     * used.
     */
    public final LinkedHashMap<String, DiskLruCacheEntry> entries = new LinkedHashMap<>(0, 0.75f, true);
    // Set when writing the journal failed, so the cache rebuilds it before the next edit.
    public boolean o;

    /** A snapshot of the entry under key, or null while it has no committed value. */
    public synchronized DiskLruCacheSnapshot e(String key) {
        DiskLruCacheEntry entry = entries.get(key);
        // A missing entry and an uncommitted one both give null.
        return entry == null || !entry.readable ? null : new DiskLruCacheSnapshot(entry);
    }
}
