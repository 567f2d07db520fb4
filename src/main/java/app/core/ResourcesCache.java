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
    // The text each view is animating to, by the view's hash code; the same map as cacheByKey.
    public static final LinkedHashMap cache = cacheByKey;
    // Drops a view's pending text once the view leaves the window.
    public static final AttachStateListener listener = new AttachStateListener();
}
