package app.core;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp to pixel conversion, by the system metrics or by a given context's.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(int dp) {
        return CommonUtils.dpToPx(dp);
    }

    // The context's own metrics, which follow a display or configuration override.
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
