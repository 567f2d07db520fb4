package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

/**
 * Loads font resources (ResourcesCompat.loadFont): the font file or font family the id names, in
 * the asked style.
 */
public final class FontResources {
    // FontsContract.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR
    private static final int FAIL_REASON_FONT_LOAD_ERROR = -3;

    private FontResources() {
    }

    /**
     * Returns the typeface, or null when the resource is not a font; the callback, when given,
     * hears the same outcome. isCachedOnly asks for no loading at all, which gives null here as
     * fonts are not cached apart from the framework's own cache.
     */
    public static Typeface loadFont(Context context, int resId, TypedValue value, int style, FontCallback callback,
            boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        Resources resources = context.getResources();
        Typeface typeface = null;
        if (!isCachedOnly) {
            try {
                // Fills the caller's value with the resource, following references (true); an
                // unknown id throws NotFoundException, caught below.
                resources.getValue(resId, value, true);
                typeface = resources.getFont(resId);
                // NORMAL keeps the font's own typeface; any other style derives a styled one from
                // it.
                if (typeface != null && style != Typeface.NORMAL) {
                    typeface = Typeface.create(typeface, style);
                }
            } catch (Resources.NotFoundException e) {
                // A missing resource ends like any other failure: null, and the load error code
                // for the callback.
                typeface = null;
            }
        }
        // The callback runs before the return, on the calling thread.
        if (callback != null) {
            if (typeface != null) {
                callback.onFontRetrieved(typeface);
            } else {
                // Every failure reports the same code, a cached-only request included.
                callback.onFontRetrievalFailed(FAIL_REASON_FONT_LOAD_ERROR);
            }
        }
        return typeface;
    }
}
