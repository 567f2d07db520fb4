package app.core;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A context that resolves theme attributes in the given theme instead of its base's.
 */
public final class ThemedContext extends ContextThemeWrapper {
    /**
     * Theme attributes resolve in themeResId; resources and everything else still come from base.
     */
    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
