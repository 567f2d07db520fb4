/*
 * Colors a window's status and navigation bars and sets their icon appearance. applyBarStyles
 * disables decor fitting through WindowHelper. It then picks each bar's color from its style's
 * selected or disabled value according to that bar's light flag. Finally it passes both flags to a
 * controller chosen by API level. onWindowReady does nothing in this class.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarsStyler {

    public void onWindowReady(Window window) {
    }

    public void applyBarStyles(
            IntelliJColor statusBarStyle,
            IntelliJColor navigationBarStyle,
            Window window,
            View view,
            boolean isStatusBarLight,
            boolean isNavigationBarLight) {
        WindowHelper.setDecorFitsSystemWindows(window, false);
        // A light status bar takes statusBarStyle.selected and a dark one takes disabled; the
        // navigation bar follows the same rule.
        window.setStatusBarColor(isStatusBarLight ? statusBarStyle.selected : statusBarStyle.disabled);
        window.setNavigationBarColor(isNavigationBarLight ? navigationBarStyle.selected : navigationBarStyle.disabled);

        OptionalAdapter windowInsetsController = new OptionalAdapter(view);
        int sdkInt = Build.VERSION.SDK_INT;
        KeyBehaviorHandler controller;
        // API 35 and up, API 30 to 34, and older versions each get their own controller class over
        // the same window and view wrapper.
        if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            controller = new Impl35(window, windowInsetsController);
        } else if (sdkInt >= Build.VERSION_CODES.R) {
            controller = new Impl30(window, windowInsetsController);
        } else {
            controller = new ImplBase(window, windowInsetsController);
        }

        // Both light flags are passed to the controller negated.
        controller.setSelected(!isStatusBarLight);
        controller.setChecked(!isNavigationBarLight);
    }
}
