package app.core;

import android.widget.TextView;

import java.util.LinkedHashMap;

public abstract class ResourcesCache {
    public static final LinkedHashMap cacheByKey = new LinkedHashMap();
    public static final MeasureCache measureCache = new MeasureCache(1);

    /**
     * Gives the width of the text drawn with the view's current paint. The int cast truncates any
     * fraction toward zero.
     */
    public static final int measureTextWidth(TextView textView, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        return (int) textView.getPaint().measureText(charSequence.toString());
    }
}
