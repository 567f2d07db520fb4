package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;

/**
 * Resource lookups through a context, so the context's theme resolves theme attributes inside
 * color state lists (ContextCompat's role).
 */
public final class ContextResources {
    private ContextResources() {
    }

    /** The color state list of a color resource, or null when the id names none. */
    public static ColorStateList getColorStateList(Context context, int resId) {
        try {
            // Goes through the context, so theme attributes inside the list resolve against its
            // theme.
            return context.getColorStateList(resId);
        } catch (Resources.NotFoundException e) {
            // A missing id gives null instead of throwing, so callers must handle null.
            return null;
        }
    }
}
