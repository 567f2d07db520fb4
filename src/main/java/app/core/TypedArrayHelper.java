package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Reads the given attributes from a view's XML attributes and default style.
 */
public final class TypedArrayHelper {
    private TypedArrayHelper() {
    }

    public static TypedArray obtain(Context context, AttributeSet attrs, int[] attributes, int defStyleAttr) {
        // Default style resource 0 leaves only defStyleAttr from the theme; the caller must
        // recycle the array.
        return context.obtainStyledAttributes(attrs, attributes, defStyleAttr, 0);
    }
}
