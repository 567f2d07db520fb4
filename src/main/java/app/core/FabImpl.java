package app.core;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The show and hide animation state of a floating action button: the scale of its icon
 * (FabAnimationUpdateListener moves it each frame) within the icon's maximum size.
 */
public final class FabImpl {
    public final FloatingActionButton fab;
    /**
     * 1 is full size.
     */
    public float imageScale = 1f;
    public int maxImageSize;

    public FabImpl(FloatingActionButton fab) {
        this.fab = fab;
    }

    /** Fits the icon into the maximum size, then scales it about the center by scale. */
    public void updateMatrix(float scale, Matrix matrix) {
        matrix.reset();
        Drawable drawable = fab.getDrawable();
        // With no drawable or no size yet, the matrix stays the identity.
        if (drawable != null && maxImageSize != 0) {
            RectF icon = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF box = new RectF(0, 0, maxImageSize, maxImageSize);
            // FILL scales each axis on its own: a 24x12 icon in a 48 box is scaled by 2 across and
            // 4 down.
            matrix.setRectToRect(icon, box, Matrix.ScaleToFit.FILL);
            // Scaling about the box center keeps the icon in place. Scale 0.5 in a 48 box covers
            // 12 to 36 on both axes.
            matrix.postScale(scale, scale, maxImageSize / 2f, maxImageSize / 2f);
        }
    }
}
