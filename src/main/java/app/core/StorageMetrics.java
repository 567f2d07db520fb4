package app.core;

/**
 * The event store's size, as CacheSizeEncoder writes it: the bytes in use and the most it may use.
 */
public final class StorageMetrics {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    /**
     * Nothing checks that current stays within max; both are stored as given.
     */
    public StorageMetrics(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
