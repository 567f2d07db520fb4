package app.core;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * A bitmap held by the strong image memory cache, with its extras and the size it is weighed by.
 */
public final class CacheEntry {
    public final Bitmap image;
    public final Map extras;
    /**
     * The weight this entry counts for in the cache, as the caller gave it.
     */
    public final int size;

    public CacheEntry(Bitmap image, Map extras, int size) {
        this.image = image;
        this.extras = extras;
        this.size = size;
    }
}
