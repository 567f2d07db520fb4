package app.core;

import android.graphics.RectF;

/**
 * Computes a value for a given rectangle.
 */
public interface RectMeasurer {
    float measure(RectF rectF);
}
