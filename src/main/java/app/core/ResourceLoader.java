package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads a drawable resource with the context's theme (AppCompatResources.getDrawable's role).
 */
public final class ResourceLoader {
    private ResourceLoader() {
    }

    /** Throws Resources.NotFoundException when the id names no drawable. */
    public static Drawable loadDrawable(Context context, int resId) {
        // Context.getDrawable resolves theme attributes in the drawable against this context's
        // theme.
        return context.getDrawable(resId);
    }
}
