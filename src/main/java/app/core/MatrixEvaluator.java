/*
 * Animates between two matrices by interpolating their nine values one by one, while also
 * recording the current fraction on a TransitionState.
 */
package app.core;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    public final float[] endValues;
    public final Matrix result;
    public final float[] startValues;
    public final TransitionState target;

    public MatrixEvaluator(TransitionState shapeData) {
        this.target = shapeData;
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.result = new Matrix();
    }

    @Override
    public final Object evaluate(float f, Object startValue, Object endValue) {
        Matrix matrix = (Matrix) startValue;
        Matrix matrix2 = (Matrix) endValue;
        this.target.fraction = f;
        matrix.getValues(this.startValues);
        matrix2.getValues(this.endValues);
        // Works in place on endValues and hands back one reused Matrix, so a returned matrix is
        // overwritten by the next evaluate call.
        for (int i = 0; i < 9; i++) {
            float[] ends = this.endValues;
            float[] starts = this.startValues;
            ends[i] = CodeUtils.lerp(ends[i], starts[i], f, starts[i]);
        }
        this.result.setValues(this.endValues);
        return this.result;
    }
}
