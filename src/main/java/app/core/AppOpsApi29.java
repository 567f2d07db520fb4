package app.core;

import android.content.Context;

/**
 * App-op helpers for API 29 and up (androidx's AppOpsManagerCompat.Api29Impl).
 */
public final class AppOpsApi29 {
    private AppOpsApi29() {
    }

    /** The package name that app-op checks are made for. */
    public static String a(Context context) {
        // getOpPackageName is public only from API 29, so call this only behind that check.
        return context.getOpPackageName();
    }
}
