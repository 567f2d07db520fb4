package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * A straight line from the current point to (x, y).
 */
public final class PathLineOperation extends PathOperation {
    public float x;
    public float y;

    @Override
    public void applyTo(Matrix transform, Path path) {
        // Same inverse-then-reapply mapping as the arc, so (x, y) is in the shape's coordinates.
        Matrix inverse = new Matrix();
        transform.invert(inverse);
        path.transform(inverse);
        path.lineTo(x, y);
        path.transform(transform);
    }
}
