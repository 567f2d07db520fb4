package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads a drawable resource themed for the context, as a new instance each time.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
