package app.core;

/**
 * An edit of one disk cache entry (b) in its cache (d).
 */
public final class DiskCacheEditor {
    public final Object b;
    public final Object d;

    public DiskCacheEditor(DiskLruCache cache, DiskLruCacheEntry entry) {
        this.d = cache;
        this.b = entry;
    }

    /** Ends the edit: a success makes the entry readable, a failure drops it. */
    public void e(boolean success) {
        DiskLruCache cache = (DiskLruCache) d;
        DiskLruCacheEntry entry = (DiskLruCacheEntry) b;
        // This is the same lock as DiskLruCache.e, so a reader never sees the entry half
        // committed.
        synchronized (cache) {
            if (success) {
                entry.readable = true;
                cache.entries.put(entry.a, entry);
            } else {
                // A failure removes whatever sits under the key, including an entry committed
                // earlier.
                cache.entries.remove(entry.a);
            }
        }
    }
}
