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
}
