package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * One piece of a shape's outline that draws its own shadow (an edge or a corner) with a
 * ShadowPainter, in the shape's coordinates mapped by the matrix; PathGroupDrawable draws several.
 */
public abstract class ShadowOperation {
    /**
     * Implementations draw with painter.shadowPaint, whose color is fixed when the painter is
     * built.
     */
    public abstract void draw(Matrix matrix, ShadowPainter painter, int shadowElevation, Canvas canvas);
}
