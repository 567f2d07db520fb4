package app.core;

import android.view.View;
import android.view.WindowInsets;

/**
 * A view's window insets: the platform WindowInsets behind an impl that reads them by type.
 */
public final class ds0 {
    public final as0 a;

    public ds0(WindowInsets insets) {
        this.a = new as0(insets);
    }

    public ds0(ds0 other) {
        this.a = new as0(other == null ? null : other.a.insets);
    }

    /** Wraps platform insets; the view is where they were dispatched (unused when null). */
    public static ds0 h(View view, WindowInsets insets) {
        insets.getClass();
        return new ds0(insets);
    }

    public WindowInsets g() {
        return a.insets;
    }

    public int b() {
        return a.l().a;
    }

    public int d() {
        return a.l().b;
    }

    public int c() {
        return a.l().c;
    }

    public int a() {
        return a.l().d;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ds0 && java.util.Objects.equals(a.insets, ((ds0) other).a.insets);
    }

    @Override
    public int hashCode() {
        return a.insets == null ? 0 : a.insets.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(a.insets);
    }
}
