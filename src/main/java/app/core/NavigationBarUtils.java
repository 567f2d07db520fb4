/*
 * Helpers for the system navigation bar. One detects gesture navigation from window insets; the
 * other gives a window a light, dark or transparent navigation bar. applyNavigationBarAppearance
 * picks the appearance and sets light bar icons, using legacy system UI flags or an insets
 * controller depending on the API level. It then sets the bar colour, and on API 28 and below it
 * does so after a 50 ms delay through a posted NavigationBarColorTask.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.caltarex.core.extensions.NavigationBarAppearance;

public abstract class NavigationBarUtils {
    private static final long OLD_ANDROIDS_NAVIGATION_BAR_COLOR_SET_DELAY_MS = 50;

    /**
     * Below API 29 this always returns false. From 29 on, it returns true only when gestureInsets
     * has a left or right inset while navigationBarInsets has neither; for example a gesture left
     * inset of 40 with zero side bar insets gives true.
     */
    public static final boolean hasGestureNavigation(WindowInsetsCompat windowInsetsCompat) {
        if (Build.VERSION.SDK_INT < 29) {
            return false;
        }
        WindowInsetsImpl rootWindowInsets = windowInsetsCompat.impl;
        Insets gestureInsets = rootWindowInsets.getInsetsIgnoringVisibility(16);
        Intrinsics.checkNotNullExpressionValue(gestureInsets, "getInsetsIgnoringVisibility(...)");
        Insets navigationBarInsets = rootWindowInsets.getInsetsIgnoringVisibility(2);
        Intrinsics.checkNotNullExpressionValue(navigationBarInsets, "getInsetsIgnoringVisibility(...)");
        boolean gesturesInsetsVisible = gestureInsets.left > 0 || gestureInsets.right > 0;
        boolean navigationBarInsetsVisible = navigationBarInsets.left > 0 || navigationBarInsets.right > 0;
        return gesturesInsetsVisible && !navigationBarInsetsVisible;
    }

    public static void applyNavigationBarAppearance(Window window, boolean isDarkForTesting, boolean transparent, int i) {
        // When bit 0 of i is set, the isDarkForTesting argument is replaced by the night-mode
        // state of the window's context; for example i = 1 ignores the passed value.
        if ((i & 1) != 0) {
            Context context = window.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            isDarkForTesting = ActivityFinder.isNightMode(context);
        }
        CallbackDispatcher dispatcher = new CallbackDispatcher(window, 24);
        NavigationBarAppearance appearance;
        // Transparent takes precedence over dark and light.
        if (transparent) {
            appearance = NavigationBarAppearance.TRANSPARENT;
        } else if (isDarkForTesting) {
            appearance = NavigationBarAppearance.DARK;
        } else {
            appearance = NavigationBarAppearance.LIGHT;
        }
        Intrinsics.checkNotNullParameter(appearance, "appearance");
        boolean isLight = appearance.isLight();
        int sdk = Build.VERSION.SDK_INT;
        // Below API 28, bit 0x10 is set for a light appearance and cleared otherwise, and the
        // other visibility bits are kept.
        if (sdk < 28) {
            // 0x10 is the light navigation bar system UI flag
            if (isLight) {
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 0x10);
            } else {
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~0x10);
            }
        } else {
            View decorView = window.getDecorView();
            OptionalAdapter adapter = new OptionalAdapter(decorView);
            // The controller is chosen by API level: 35 and up, 30 to 34, and otherwise the base
            // controller (28 and 29).
            int currentSdk = Build.VERSION.SDK_INT;
            (currentSdk >= 35 ? new InsetsControllerApi35(window, adapter) : currentSdk >= 30 ? new InsetsControllerApi30(window, adapter) : new InsetsControllerBase(window, adapter)).setLightNavigationBars(isLight);
        }
        // From API 29 the window also goes through configureWindow.
        if (sdk >= 29) {
            WindowInsetsBuilderHelper.configureWindow(window);
        }
        // API 28 goes through both the controller path above and this delayed colour path.
        if (sdk <= 28) {
            View decorView = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
            decorView.postDelayed(new NavigationBarColorTask(window, appearance, dispatcher), OLD_ANDROIDS_NAVIGATION_BAR_COLOR_SET_DELAY_MS);
        } else {
            window.setNavigationBarColor(appearance.getNavigationBarColor(dispatcher));
        }
    }
}
