/*
 * Drives one animation of a FabImpl's button from a ValueAnimator whose animated value is read as
 * a Float. Each update interpolates alpha, X and Y scale, and an image scale, between values
 * captured at construction. The image scale is stored on the host, written into the shared Matrix
 * through updateMatrix and then pushed to the button with setImageMatrix, so one Matrix is reused
 * and rewritten on every frame.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

public final class FabAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Matrix matrix;
    public final float endAlpha;
    public final float endMatrixScale;
    public final float endScaleX;
    public final FabImpl host;
    public final float startAlpha;
    public final float startMatrixScale;
    public final float startScaleX;
    public final float startScaleY;

    /**
     * The floats map in order: f and f2 are alpha, f3 and f4 are X scale, f5 is the Y start scale,
     * and f6 and f7 are image scale.
     */
    public FabAnimationUpdateListener(FabImpl fabImpl, float f, float f2, float f3, float f4, float f5, float f6, float f7, Matrix matrix) {
        this.host = fabImpl;
        this.startAlpha = f;
        this.endAlpha = f2;
        this.startScaleX = f3;
        this.endScaleX = f4;
        this.startScaleY = f5;
        this.startMatrixScale = f6;
        this.endMatrixScale = f7;
        this.matrix = matrix;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.host.fab.setAlpha(Easing.lerpClamped(this.startAlpha, this.endAlpha, 0.0f, 0.2f, animatedValue));
        this.host.fab.setScaleX(Easing.lerp(this.startScaleX, this.endScaleX, animatedValue));
        this.host.fab.setScaleY(Easing.lerp(this.startScaleY, this.endScaleX, animatedValue));
        this.host.imageScale = Easing.lerp(this.startMatrixScale, this.endMatrixScale, animatedValue);
        this.host.updateMatrix(Easing.lerp(this.startMatrixScale, this.endMatrixScale, animatedValue), this.matrix);
        this.host.fab.setImageMatrix(this.matrix);
    }
}
