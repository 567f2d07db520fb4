package app.core;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets as the app's views receive them (a holds the actual values). a() to d() are the
 * system window insets' bottom, left, right and top.
 */
public final class WindowInsetsCompat {
    public final PlatformWindowInsets a;
    // a under the name the insets animation listener reads.
    public final PlatformWindowInsets impl;

    public WindowInsetsCompat(PlatformWindowInsets impl) {
        this.a = impl;
        this.impl = impl;
    }

    // A copy of other; later overrides on one do not show in the other.
    public WindowInsetsCompat(WindowInsetsCompat other) {
        // A null other gives insets with no platform value. g() is then null, and such insets
        // equal one another.
        this.a = new PlatformWindowInsets(other != null ? other.a.platform : null);
        this.impl = this.a;
    }

    /** Wraps platform insets; view is the view they were dispatched to (may be null). */
    public static WindowInsetsCompat h(View view, WindowInsets insets) {
        return new WindowInsetsCompat(new PlatformWindowInsets(insets));
    }

    public int a() {
        // The getter letters differ from the field letters: bottom is field d, left a, right c,
        // top b.
        return this.a.l().d;
    }

    public int b() {
        return this.a.l().a;
    }

    public int c() {
        return this.a.l().c;
    }

    public int d() {
        return this.a.l().b;
    }

    /** The platform insets, or null when these were not built from any. */
    public WindowInsets g() {
        return this.a.platform;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash use only the platform insets, so separate wrappers of equal insets are
        // equal.
        return other instanceof WindowInsetsCompat && java.util.Objects.equals(this.a.platform, ((WindowInsetsCompat) other).a.platform);
    }

    @Override
    public int hashCode() {
        return this.a.platform != null ? this.a.platform.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "WindowInsetsCompat(" + this.a.platform + ")";
    }
}
