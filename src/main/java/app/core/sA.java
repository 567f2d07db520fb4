package app.core;

/**
 * The image loader's snapshot of a disk cache entry.
 */
public final class sA {
    public final dp snapshot;

    public sA(dp snapshot) {
        this.snapshot = snapshot;
    }
}
