package app.core;

import android.view.WindowInsets;

/**
 * Reads one platform WindowInsets for its host InsetsCompat. Below API 29 the gesture and
 * tappable insets are the system window insets; subclasses read the platform's own.
 */
public class WindowInsetsCompatBase {
    public final InsetsCompat host;
    public final WindowInsets platformInsets;

    public WindowInsetsCompatBase(InsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public WindowInsetsCompatBase(InsetsCompat host, WindowInsetsCompatBase other) {
        // Copies the platform insets, so the two objects no longer share them.
        this(host, new WindowInsets(other.platformInsets));
    }

    public InsetsCompat getSystemGestureInsets() {
        // A new object on each call.
        return new InsetsCompat(this.platformInsets);
    }

    public InsetsCompat getMandatorySystemGestureInsets() {
        return new InsetsCompat(this.platformInsets);
    }

    public InsetsCompat getTappableElementInsets() {
        return new InsetsCompat(this.platformInsets);
    }

    /** These insets, each side reduced by the given amount and kept at zero or more. */
    @SuppressWarnings("deprecation")
    public InsetsCompat inset(int left, int top, int right, int bottom) {
        // Example: with a left inset of 48 and left 60, the result is 0. With a top inset of 24
        // and top 10, the result is 14.
        return new InsetsCompat(this.platformInsets.replaceSystemWindowInsets(
                Math.max(0, this.platformInsets.getSystemWindowInsetLeft() - left),
                Math.max(0, this.platformInsets.getSystemWindowInsetTop() - top),
                Math.max(0, this.platformInsets.getSystemWindowInsetRight() - right),
                Math.max(0, this.platformInsets.getSystemWindowInsetBottom() - bottom)));
    }

    /**
     * Does nothing at this level, so the stable insets stay as the platform gave them.
     */
    public void setStableInsets(InsetsCompat insets) {
    }
}
