/*
 * Holds four pixel insets as an immutable value: equals and hashCode compare all four sides, d()
 * turns them into the framework's Insets, and the shared e stands for no insets.
 */
package app.core;

import android.graphics.Insets;

/**
 * Immutable insets (left, top, right, bottom) in pixels; e is the all-zero value.
 */
public final class PixelInsets {
    public static final PixelInsets e = new PixelInsets(0, 0, 0, 0);

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public PixelInsets(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** The framework's Insets with the same four values. */
    public Insets d() {
        return Insets.of(a, b, c, d);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PixelInsets)) {
            return false;
        }
        PixelInsets insets = (PixelInsets) other;
        // Equal only when all four sides match, which keeps equals consistent with hashCode.
        return a == insets.a && b == insets.b && c == insets.c && d == insets.d;
    }

    @Override
    public int hashCode() {
        // Folds the sides with multiplier 31, so insets (1, 2, 3, 4) hash to ((1*31+2)*31+3)*31+4
        // = 31810.
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }

    @Override
    public String toString() {
        return "Insets{left=" + a + ", top=" + b + ", right=" + c + ", bottom=" + d + '}';
    }
}
