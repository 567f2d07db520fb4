package app.core;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Window settings with a fallback below the API level that brought them.
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    /** Whether the decor view keeps its content out of the system bars' area. */
    @SuppressWarnings("deprecation")
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        // Level R (API 30) and up use the platform call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
            return;
        }
        // Below R the same is asked with the layout flags of the decor view.
        View decorView = window.getDecorView();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        int visibility = decorView.getSystemUiVisibility();
        // Fitting clears both flags and keeps the other visibility bits. Not fitting sets them, so
        // content lays out behind the bars.
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~layoutFlags : visibility | layoutFlags);
    }
}
