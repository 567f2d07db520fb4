package app.core;

import android.graphics.Matrix;
import android.view.View;

/**
 * The view matrix calls public since API 29: the animation matrix, and mapping a matrix from the
 * view's coordinates to the window's (transform) and back (inverse).
 */
public final class MatrixApi {
    private MatrixApi() {
    }

    /**
     * Each call needs API 29; on older versions it throws NoSuchMethodError, so callers check the
     * version first.
     */
    public static void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    public static void setTransformMatrix(View view, Matrix matrix) {
        // The matrix is changed in place.
        view.transformMatrixToGlobal(matrix);
    }

    public static void setInverseMatrix(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
