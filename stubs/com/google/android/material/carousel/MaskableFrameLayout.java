// Stand-in for Material's com.google.android.material.carousel.MaskableFrameLayout: a FrameLayout
// that clips its children to a mask rectangle, which a carousel narrows as an item scrolls away.
package com.google.android.material.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {
    /** Count of layouts made; read by corner-size code only so this class is loaded first. */
    public static int j;

    private final RectF maskRect = new RectF();
    private boolean masked;

    public MaskableFrameLayout(Context context) {
        this(context, null);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        j++;
    }

    public void setMaskRectF(RectF rect) {
        maskRect.set(rect);
        masked = true;
        invalidate();
    }

    public RectF getMaskRectF() {
        return maskRect;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!masked) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.save();
        // The clip is a plain rectangle here, where the library rounds it with the shape's
        // corners.
        canvas.clipRect(maskRect);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
