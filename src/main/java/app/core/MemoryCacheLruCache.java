/*
 * An LRU cache of CacheEntry values keyed by MemoryCache.Key. On removal, each entry's image,
 * extras and size are written into the listener's primary ImageMemoryCache.
 */
package app.core;

import coil.memory.MemoryCache;

public final class MemoryCacheLruCache extends android.util.LruCache {
    public final PermissionHelper listener;

    public MemoryCacheLruCache(int i, PermissionHelper bitmapCacheListenerKt) {
        super(i);
        this.listener = bitmapCacheListenerKt;
    }

    // Hands every removed entry over to the listener's store
    @Override
    public final void entryRemoved(boolean evicted, Object obj, Object value, Object newValue) {
        MemoryCache.Key key = (MemoryCache.Key) obj;
        CacheEntry oldEntry = (CacheEntry) value;
        ((ImageMemoryCache) this.listener.primary).set(key, oldEntry.image, oldEntry.extras, oldEntry.size);
    }

    @Override
    public final int sizeOf(Object obj, Object obj2) {
        // Capacity is counted in entry sizes, not in entries. With a max of 100 and entries of
        // size 40, the third insert pushes the total to 120 and evicts the least recently used
        // entry.
        return ((CacheEntry) obj2).size;
    }

}
