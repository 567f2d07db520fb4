package app.core;

import android.graphics.RectF;

/**
 * The size of a shape's corner, worked out from the bounds it is drawn in.
 */
public interface CornerSize {
    float getCornerSize(RectF bounds);
}
