package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * An arc of the ellipse inside the given bounds, from startAngle over sweepAngle degrees.
 */
public final class PathArcOperation extends PathOperation {
    private final RectF bounds = new RectF();
    public float startAngle;
    public float sweepAngle;

    /**
     * The bounds are copied into this operation's own RectF.
     */
    public PathArcOperation(float left, float top, float right, float bottom) {
        bounds.set(left, top, right, bottom);
    }

    // The arc is added in the shape's own coordinates, then the whole path is mapped by the
    // transform, which keeps the current point of earlier operations in place.
    @Override
    public void applyTo(Matrix transform, Path path) {
        Matrix inverse = new Matrix();
        transform.invert(inverse);
        path.transform(inverse);
        // With forceMoveTo false, a line joins the current point to the arc's start instead of
        // starting a new contour.
        path.arcTo(bounds, startAngle, sweepAngle, false);
        path.transform(transform);
    }
}
