/*
 * Bitmap memory cache contract keyed by Coil's MemoryCache.Key: lookup, insert with extras, and
 * trimming.
 */
package app.core;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface ImageMemoryCache {
    CacheValue get(MemoryCache.Key key);

    void set(MemoryCache.Key key, Bitmap bitmap, Map map, int i);

    void trimMemory(int i);
}
