package app.core;

/**
 * An edit of one disk cache entry (b) in its cache (d).
 */
public final class wa {
    public final Object b;
    public final Object d;

    public wa(gp cache, cp entry) {
        this.d = cache;
        this.b = entry;
    }

    /** Ends the edit: a success makes the entry readable, a failure drops it. */
    public void e(boolean success) {
        gp cache = (gp) d;
        cp entry = (cp) b;
        synchronized (cache) {
            if (success) {
                entry.readable = true;
                cache.entries.put(entry.a, entry);
            } else {
                cache.entries.remove(entry.a);
            }
        }
    }
}
