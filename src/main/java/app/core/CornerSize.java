package app.core;

import android.graphics.RectF;

/**
 * The size of a shape's corner, worked out from the bounds it is drawn in. It is the shape
 * model's RectMeasurer under material's name, so AbsoluteCornerSize serves as a corner size there.
 */
public interface CornerSize extends RectMeasurer {
    float getCornerSize(RectF bounds);

    @Override
    default float measure(RectF rectF) {
        // Connects the shape model's measure to getCornerSize, so implementers write only
        // getCornerSize.
        return getCornerSize(rectF);
    }
}
