package app.core;

/**
 * The image loader's snapshot of a disk cache entry.
 */
public final class ImageDiskCacheSnapshot {
    public final dp snapshot;

    public ImageDiskCacheSnapshot(dp snapshot) {
        this.snapshot = snapshot;
    }
}
