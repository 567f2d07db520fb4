package app.core;

import android.graphics.Bitmap;
import android.os.Build;

/**
 * Image size helpers: the default bitmap config and a requested side in pixels.
 */
public final class ProductIds {
    // Hardware bitmaps exist from API 26 on.
    public static final Bitmap.Config defaultBitmapConfig = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;

    private ProductIds() {
    }

    /** An undefined side imposes no limit: the smallest value when filling, the largest when fitting. */
    public static int toPx(Integer side, ImageFillMode mode) {
        if (side != null) {
            return side;
        }
        return mode == ImageFillMode.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
