package app.core;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * One bitmap in the weak image cache. The id is the bitmap's identity hash, kept so a put of the
 * same bitmap replaces its entry; size orders entries within a key.
 */
public final class WeakBitmapEntry {
    public final int id;
    /**
     * Held weakly, so the cache never keeps a bitmap alive. A cleared reference marks a dead
     * entry.
     */
    public final WeakReference<Bitmap> reference;
    public final Map extras;
    /**
     * Entries within a key are ordered by this.
     */
    public final int size;

    public WeakBitmapEntry(int id, WeakReference<Bitmap> reference, Map extras, int size) {
        this.id = id;
        this.reference = reference;
        this.extras = extras;
        this.size = size;
    }
}
