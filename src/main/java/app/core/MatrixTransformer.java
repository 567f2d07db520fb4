/*
 * One-method callback that receives an android.graphics.Matrix to transform.
 */
package app.core;

import android.graphics.Matrix;

public interface MatrixTransformer {
    void transform(Matrix matrix);
}
