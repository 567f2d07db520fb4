package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * One recorded step of a ShapePathBuilder, replayed onto a real Path.
 */
public abstract class PathOperation {
    /**
     * transform maps the shape's coordinates onto the path's; implementations add their points in
     * shape coordinates.
     */
    public abstract void applyTo(Matrix transform, Path path);
}
