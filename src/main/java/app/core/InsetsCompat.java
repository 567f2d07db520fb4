package app.core;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets as the app's code passes them around: impl is the platform's WindowInsets, and
 * left/top/right/bottom are its system window insets.
 */
public final class InsetsCompat {
    public final WindowInsets impl;

    public InsetsCompat(WindowInsets impl) {
        this.impl = impl;
    }

    /** The insets a view got, as the app's type; view is where they were dispatched. */
    public static InsetsCompat fromPlatform(View view, WindowInsets insets) {
        // view is not used, and the same platform object is wrapped.
        return new InsetsCompat(insets);
    }

    /** Insets of one kind (e.g. gesture insets) as system window insets. */
    public static InsetsCompat fromPlatform(Insets insets) {
        // WindowInsets.Builder needs API 29. Only system window insets are set; every other type
        // keeps the builder's default.
        return new InsetsCompat(new WindowInsets.Builder().setSystemWindowInsets(insets).build());
    }

    public WindowInsets toPlatform() {
        return impl;
    }

    public int getLeft() {
        return impl.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return impl.getSystemWindowInsetTop();
    }

    public int getRight() {
        return impl.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return impl.getSystemWindowInsetBottom();
    }

    /** A copy with other system window insets. */
    public InsetsCompat replaceInsets(int left, int top, int right, int bottom) {
        // The platform returns a new WindowInsets, so this wrapper is left unchanged.
        return new InsetsCompat(impl.replaceSystemWindowInsets(left, top, right, bottom));
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hash follow the wrapped WindowInsets, so wrappers of equal insets are
        // equal.
        return obj instanceof InsetsCompat && impl.equals(((InsetsCompat) obj).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }
}
