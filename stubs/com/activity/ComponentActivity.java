// Stand-in for androidx.activity's edge-to-edge helper (EdgeToEdge.enable), reached by the app
// under the renamed class com.activity.ComponentActivity, method d0.
package com.activity;

import android.graphics.Color;
import android.view.Window;

public final class ComponentActivity {
    private ComponentActivity() {
    }

    /**
     * Lays the activity out behind the status and navigation bars, which are made transparent;
     * the app pads its views from the window insets instead.
     */
    public static void d0(androidx.activity.ComponentActivity activity) {
        // Unlike EdgeToEdge, this makes no SDK checks; the first call needs API 30.
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setNavigationBarContrastEnforced(false);
        window.setStatusBarContrastEnforced(false);
    }
}
