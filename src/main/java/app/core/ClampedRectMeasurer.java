package app.core;

import android.graphics.RectF;

/**
 * A fixed corner size that never exceeds half the shorter side of the bounds, so opposite
 * corners cannot overlap.
 */
public final class ClampedRectMeasurer implements RectMeasurer {
    public final float value;

    public ClampedRectMeasurer(float value) {
        this.value = value;
    }

    @Override
    public float measure(RectF rectF) {
        // Example: a value of 20 on 30x100 bounds gives 15. On 100x100 bounds it stays 20.
        return Math.min(this.value, Math.min(rectF.width(), rectF.height()) / 2.0f);
    }
}
