/*
 * Thin static wrappers over WindowInsets.Builder: one makes an empty builder and one seeds a
 * builder from existing insets, then each kind of inset is set on it, with the deprecated setters
 * behind warning suppression. configureWindow turns off the navigation bar contrast scrim. Callers
 * must check the API level first, because older platforms lack these classes and methods.
 */
package app.core;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;

/**
 * Calls on the platform's WindowInsets.Builder (API 29 and up) and window settings of that level.
 */
public final class WindowInsetsBuilderHelper {
    private WindowInsetsBuilderHelper() {
    }

    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The copy starts with every value of insets, and each setter then changes only the kind it
     * names.
     */
    public static WindowInsets.Builder copyBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    @SuppressWarnings("deprecation")
    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    @SuppressWarnings("deprecation")
    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    @SuppressWarnings("deprecation")
    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    @SuppressWarnings("deprecation")
    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    @SuppressWarnings("deprecation")
    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    /** The window draws the navigation bar colour as set, without a contrast scrim. */
    public static void configureWindow(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
