package app.core;

/**
 * A read of a committed disk cache entry.
 */
public final class DiskLruCacheSnapshot {
    /**
     * Shares the entry object, so its flag is read live, not as it was at the snapshot.
     */
    public final DiskLruCacheEntry entry;

    public DiskLruCacheSnapshot(DiskLruCacheEntry entry) {
        this.entry = entry;
    }
}
