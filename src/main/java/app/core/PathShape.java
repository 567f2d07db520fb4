/*
 * Abstract shape that keeps its own Matrix and applies a matrix to a Path.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathShape {
    public final Matrix matrix = new Matrix();

    public abstract void applyTo(Matrix matrix, Path path);
}
