package app.core;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Unit and comparison helpers of the component views; dp works without a context, so static
 * sizes can be computed when a class loads.
 */
public final class ContextExtensionsKt {
    private ContextExtensionsKt() {
    }

    /** dp in pixels for the device's display density. */
    public static int dp(int dp) {
        // System resources give the density without a context; for example, 16 dp at 2.75x density
        // is 44 px after rounding.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    public static boolean areEqual(Object a, Object b) {
        // Null equals only null.
        return a == null ? b == null : a.equals(b);
    }
}
