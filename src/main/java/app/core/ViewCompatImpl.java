/*
 * Wraps View layer, bounds and matrix calls so that a missing platform method is tolerated. Each
 * call runs only while its static flag is true. A NoSuchMethodError clears that flag, so every
 * later call returns without doing anything. The flags are shared by all instances, and nothing
 * here sets them back to true.
 */
package app.core;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

public class ViewCompatImpl extends ViewCompatBase {
    // Each flag switches its call off after the first NoSuchMethodError
    public static boolean layerTypeSupported = true;
    public static boolean boundsSupported = true;
    public static boolean inverseMatrixSupported = true;
    public static boolean matrixSupported = true;
    public static boolean transformMatrixSupported = true;

    @Override // app.core.ViewCompatBase
    public void setLayerType(View view, int i) {
        // On API 28 the layer type goes to the base class implementation instead of the direct
        // call, and the flag is neither checked nor changed.
        if (Build.VERSION.SDK_INT != 28) {
            if (layerTypeSupported) {
                try {
                    LayerTypeApi.setLayerType(view, i);
                } catch (NoSuchMethodError unused) {
                    layerTypeSupported = false;
                }
            }
        } else {
            super.setLayerType(view, i);
        }
    }

    public void setAnimationMatrix(View view, Matrix matrix) {
        if (matrixSupported) {
            try {
                // A failure here leaves inverseMatrixSupported and transformMatrixSupported as
                // they are, so each matrix call is turned off on its own even though all three go
                // through MatrixApi.
                MatrixApi.setAnimationMatrix(view, matrix);
            } catch (NoSuchMethodError unused) {
                matrixSupported = false;
            }
        }
    }

    public void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        if (boundsSupported) {
            try {
                BoundsApi.setLeftTopRightBottom(view, i, i2, i3, i4);
            } catch (NoSuchMethodError unused) {
                boundsSupported = false;
            }
        }
    }

    public void setInverseMatrix(View view, Matrix matrix) {
        if (inverseMatrixSupported) {
            try {
                MatrixApi.setInverseMatrix(view, matrix);
            } catch (NoSuchMethodError unused) {
                inverseMatrixSupported = false;
            }
        }
    }

    public void setTransformMatrix(View view, Matrix matrix) {
        if (transformMatrixSupported) {
            try {
                MatrixApi.setTransformMatrix(view, matrix);
            } catch (NoSuchMethodError unused) {
                transformMatrixSupported = false;
            }
        }
    }
}
