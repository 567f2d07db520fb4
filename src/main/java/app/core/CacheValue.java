package app.core;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * A bitmap read back from an image memory cache, with the extras stored beside it.
 */
public final class CacheValue {
    public final Bitmap bitmap;
    public final Map extras;

    /**
     * Both are kept as given; nothing is copied.
     */
    public CacheValue(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
