/*
 * Loads a drawable resource through the given context, so that context's theme resolves any theme
 * attributes inside it.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Drawables resolved against a context's theme.
 */
public final class ContextDrawables {
    private ContextDrawables() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        // Unlike ContextResources, nothing catches Resources.NotFoundException here, so an unknown
        // resId throws to the caller.
        return context.getDrawable(resId);
    }
}
