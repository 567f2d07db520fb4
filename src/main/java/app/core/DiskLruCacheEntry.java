package app.core;

/**
 * One disk cache entry under its key.
 */
public final class DiskLruCacheEntry {
    public final String a;
    /**
     * False until an edit commits; no snapshot is handed out before then.
     */
    public boolean readable;

    public DiskLruCacheEntry(String key) {
        this.a = key;
    }
}
