package app.core;

import android.graphics.Typeface;

/**
 * Told when a font resource has loaded or could not be loaded (ResourcesCompat.FontCallback).
 */
public interface FontCallback {
    /**
     * Gets the typeface already in the asked style, never null.
     */
    void onFontRetrieved(Typeface typeface);

    /** reason is one of the FontsContract.FontRequestCallback failure codes. */
    void onFontRetrievalFailed(int reason);
}
