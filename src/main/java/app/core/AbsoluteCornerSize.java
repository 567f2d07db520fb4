/*
 * Gives one fixed corner size whatever rectangle is passed in, with equality and hashing based on
 * that single float.
 */
package app.core;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float == makes a NaN size equal only to the same instance, through the identity check
        // above.
        return !(obj instanceof AbsoluteCornerSize) ? false : this.size == ((AbsoluteCornerSize) obj).size;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
