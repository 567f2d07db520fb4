package app.core;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Chooses the insets controller implementation that matches the running API level.
 */
public final class SystemBarsController {

    public final KeyBehaviorHandler impl;

    public SystemBarsController(Window window, View decorView) {
        OptionalAdapter optionalAdapter = new OptionalAdapter(decorView);
        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new Impl35(window, optionalAdapter);
        } else if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new Impl30(window, optionalAdapter);
        } else {
            this.impl = new ImplBase(window, optionalAdapter);
        }
    }


    public static final int BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE = 2;

    public static final int BEHAVIOR_DEFAULT = 1;

    @Deprecated
    public static final int BEHAVIOR_SHOW_BARS_BY_SWIPE = BEHAVIOR_DEFAULT;

    @Deprecated
    public static final int BEHAVIOR_SHOW_BARS_BY_TOUCH = 0;

    public SystemBarsController(WindowInsetsController windowInsetsController) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new Impl35(windowInsetsController, new OptionalAdapter(windowInsetsController));
        } else {
            this.impl = new Impl30(windowInsetsController, new OptionalAdapter(windowInsetsController));
        }
    }

    // Bars in a bars state and a type mask.
    public static final int BAR_STATUS = 1;
    public static final int BAR_NAVIGATION = 2;
    // In a type mask: the system must not tint the bars for contrast.
    public static final int NO_CONTRAST = 4;

    private static final java.util.Set<Window> EDGE_TO_EDGE_WINDOWS = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /** Which system bars take up room in these insets (BAR_STATUS, BAR_NAVIGATION). */
    public static int resolveBarsState(WindowInsetsCompat insets) {
        int state = 0;
        if (insets.d() > 0) {
            state |= BAR_STATUS;
        }
        if (insets.a() > 0 || insets.b() > 0 || insets.c() > 0) {
            state |= BAR_NAVIGATION;
        }
        return state;
    }

    /**
     * Draws the app behind the bars of types that are shown: those bars become transparent, with
     * dark icons when lightBars is false, and NO_CONTRAST in types stops the system's scrim.
     */
    public static void applyBars(Window window, boolean lightBars, int barsState, int types) {
        // Once per window: setting it again makes the window dispatch its insets again, which
        // would call back here on every frame.
        if (EDGE_TO_EDGE_WINDOWS.add(window)) {
            window.setDecorFitsSystemWindows(false);
        }
        SystemBarsController controller = new SystemBarsController(window, window.getDecorView());
        int shown = barsState & types;
        if ((shown & BAR_STATUS) != 0) {
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
            controller.impl.setSelected(!lightBars);
            if ((types & NO_CONTRAST) != 0) {
                window.setStatusBarContrastEnforced(false);
            }
        }
        if ((shown & BAR_NAVIGATION) != 0) {
            window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);
            controller.impl.setChecked(!lightBars);
            if ((types & NO_CONTRAST) != 0) {
                window.setNavigationBarContrastEnforced(false);
            }
        }
    }
}
