package app.core;

import android.graphics.Bitmap;

/** Shared image-loading defaults. */
public final class UriUtils {
    /** Bitmap config used when a request names none: full 8-bit color with alpha. */
    public static final Bitmap.Config defaultConfig = Bitmap.Config.ARGB_8888;

    /**
     * Never instantiated. defaultConfig takes four bytes per pixel: 100x100 is 40,000 bytes.
     */
    private UriUtils() {
    }
}
