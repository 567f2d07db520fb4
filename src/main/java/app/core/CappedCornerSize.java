/*
 * Computes a corner radius for a rectangle and caps it at half the rectangle's shorter side.
 * Equality and hashing depend only on the configured radius.
 */
package app.core;

import android.graphics.RectF;

import java.util.Arrays;

public final class CappedCornerSize implements RectMeasurer {
    public final float radius;

    public CappedCornerSize(float f) {
        this.radius = f;
    }

    @Override // app.core.RectMeasurer
    public float measure(RectF rectF) {
        // For a 100 by 40 rectangle and radius 30, this returns min(30, min(50, 20)) = 20.
        return Math.min(this.radius, Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CappedCornerSize) || this.radius != ((CappedCornerSize) obj).radius) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Object[] objArr = new Object[1];
        float f = this.radius;
        objArr[0] = Float.valueOf(f);
        return Arrays.hashCode(objArr);
    }
}
