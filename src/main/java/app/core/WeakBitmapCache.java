/*
 * Bitmap memory cache that holds bitmaps only through WeakReferences, with each key mapped to a
 * list of entries. set inserts or replaces an entry, and get returns the first entry whose bitmap
 * is still reachable. get and set share putCount and prune cleared references after a run of
 * calls; get, set and trimMemory are synchronized and call the pruning from inside.
 */
package app.core;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class WeakBitmapCache implements ImageMemoryCache {
    private static final int CLEAN_UP_INTERVAL = 10;
    public int putCount;
    /**
     * Maps each MemoryCache.Key to an ArrayList of WeakBitmapEntry; a key's list is removed once
     * it holds no live entry.
     */
    public final LinkedHashMap cache = new LinkedHashMap();

    // Drops entries whose bitmaps have been garbage collected.
    public final void removeCollectedReferences() {
        this.putCount = 0;
        Iterator iterator = this.cache.values().iterator();

        while (iterator.hasNext()) {
            ArrayList entries = (ArrayList) iterator.next();
            // Lists of zero or one entry take this path: an empty list, a missing reference or a
            // cleared bitmap all leave bitmap null and drop the key.
            if (entries.size() <= 1) {
                WeakBitmapEntry first = (WeakBitmapEntry) CollectionsKt.firstOrNull(entries);
                Reference reference;
                Bitmap bitmap;
                if (first != null && (reference = first.reference) != null) {
                    bitmap = (Bitmap) reference.get();
                } else {
                    bitmap = null;
                }
                if (bitmap == null) {
                    iterator.remove();
                }
            } else {
                int removed = 0;
                int size = entries.size();

                for (int i = 0; i < size; ++i) {
                    // Indexing with i - removed makes up for earlier removals: for [dead, live,
                    // dead] it removes index 0, keeps index 0, then removes index 1.
                    if (((WeakBitmapEntry) entries.get(i - removed)).reference.get() == null) {
                        entries.remove(i - removed);
                        ++removed;
                    }
                }

                if (entries.isEmpty()) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public final synchronized CacheValue get(MemoryCache.Key key) {
        ArrayList entries = (ArrayList) this.cache.get(key);
        CacheValue result = null;
        if (entries == null) {
            return null;
        }
        int size = entries.size();

        // Lists are sorted largest first, so the first live bitmap found is the largest one still
        // cached for the key.
        for (int i = 0; i < size; ++i) {
            WeakBitmapEntry entry = (WeakBitmapEntry) entries.get(i);
            Bitmap bitmap = entry.reference.get();
            CacheValue value;
            if (bitmap != null) {
                value = new CacheValue(bitmap, entry.extras);
            } else {
                value = null;
            }

            if (value != null) {
                result = value;
                break;
            }
        }

        // putCount counts get and set calls together and is compared before it is incremented;
        // pruning resets it to 0, so pruning runs on the eleventh call after each reset.
        if (this.putCount++ >= 10) {
            this.removeCollectedReferences();
        }
        return result;
    }

    @Override
    public final synchronized void set(MemoryCache.Key key, Bitmap bitmap, Map extras, int size) {
        Object existing = this.cache.get(key);
        if (existing == null) {
            existing = new ArrayList();
            this.cache.put(key, existing);
        }

        ArrayList values = (ArrayList) existing;
        int identityHashCode = System.identityHashCode(bitmap);
        WeakBitmapEntry newEntry = new WeakBitmapEntry(identityHashCode, new WeakReference(bitmap), extras, size);
        int count = values.size();

        // Entries are kept sorted by size, largest first.
        int index = 0;
        while (true) {
            if (index >= count) {
                values.add(newEntry);
                break;
            }

            WeakBitmapEntry entry = (WeakBitmapEntry) values.get(index);
            if (size < entry.size) {
                ++index;
                continue;
            }

            // The same bitmap is detected by identity hash plus reference identity and is replaced
            // in place; any other bitmap goes ahead of the first entry whose size is not larger
            // than its own.
            if (entry.id != identityHashCode || entry.reference.get() != bitmap)
                values.add(index, newEntry);
            else
                values.set(index, newEntry);
            break;
        }

        if (this.putCount++ >= 10) {
            this.removeCollectedReferences();
        }
    }

    @Override
    public final synchronized void trimMemory(int level) {
        // Prunes only for levels of 10 or more, except exactly 20.
        if ((level >= 10) && (level != 20)) {
            this.removeCollectedReferences();
        }
    }
}
