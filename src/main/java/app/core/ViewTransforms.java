/*
 * Static helper that passes the matrix to ImageView.animateTransform on the given view.
 */
package app.core;

import android.graphics.Matrix;
import android.widget.ImageView;

public abstract class ViewTransforms {
    public static void animateTransform(ImageView imageView, Matrix matrix) {
        imageView.animateTransform(matrix);
    }
}
