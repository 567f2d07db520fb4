package app.core;

/**
 * A read of a committed disk cache entry.
 */
public final class dp {
    public final DiskLruCacheEntry entry;

    public dp(DiskLruCacheEntry entry) {
        this.entry = entry;
    }
}
