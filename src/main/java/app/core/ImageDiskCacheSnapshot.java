package app.core;

/**
 * The image loader's snapshot of a disk cache entry.
 */
public final class ImageDiskCacheSnapshot {
    /**
     * Holds the snapshot object as given, without copying it.
     */
    public final DiskLruCacheSnapshot snapshot;

    public ImageDiskCacheSnapshot(DiskLruCacheSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
