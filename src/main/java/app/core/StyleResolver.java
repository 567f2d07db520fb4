package app.core;

import android.content.Context;

/**
 * One calendar item style (day or year cell) named by a style resource of the calendar theme.
 */
public final class StyleResolver {
    public final Context context;
    public final int styleResId;

    private StyleResolver(Context context, int styleResId) {
        this.context = context;
        this.styleResId = styleResId;
    }

    /**
     * This only records the context and resource id; nothing is read from the theme here.
     */
    public static StyleResolver resolve(Context context, int styleResId) {
        return new StyleResolver(context, styleResId);
    }
}
