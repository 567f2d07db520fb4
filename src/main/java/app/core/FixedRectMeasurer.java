package app.core;

import android.graphics.RectF;

/**
 * A corner size of a fixed number of pixels, whatever the bounds.
 */
public final class FixedRectMeasurer implements RectMeasurer {
    public final float value;

    public FixedRectMeasurer(float value) {
        this.value = value;
    }

    @Override
    public float measure(RectF rectF) {
        // The bounds are ignored, so the corner stays the same at any size.
        return this.value;
    }
}
