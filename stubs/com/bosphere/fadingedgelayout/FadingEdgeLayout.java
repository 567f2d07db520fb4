// Stand-in for com.bosphere.fadingedgelayout.FadingEdgeLayout (bosphere fadingedgelayout 1.0): a
// FrameLayout whose content fades out towards the chosen edges over the given sizes.
package com.bosphere.fadingedgelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FadingEdgeLayout extends FrameLayout {
    private boolean fadeTop;
    private boolean fadeLeft;
    private boolean fadeBottom;
    private boolean fadeRight;
    private int sizeTop;
    private int sizeLeft;
    private int sizeBottom;
    private int sizeRight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FadingEdgeLayout(Context context) {
        this(context, null);
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attribute set only reaches FrameLayout here. The library reads the faded edges and
        // their sizes from its own XML attributes, but this stub ignores them, so every edge stays
        // off and each size stays at 80dp until setFadeEdges or setFadeSizes is called.
        int defaultSize = Math.round(80 * getResources().getDisplayMetrics().density);
        sizeTop = sizeLeft = sizeBottom = sizeRight = defaultSize;
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setFadeEdges(boolean fadeTop, boolean fadeLeft, boolean fadeBottom, boolean fadeRight) {
        this.fadeTop = fadeTop;
        this.fadeLeft = fadeLeft;
        this.fadeBottom = fadeBottom;
        this.fadeRight = fadeRight;
        invalidate();
    }

    public void setFadeSizes(int top, int left, int bottom, int right) {
        sizeTop = top;
        sizeLeft = left;
        sizeBottom = bottom;
        sizeRight = right;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        boolean any = (fadeTop && sizeTop > 0) || (fadeLeft && sizeLeft > 0) || (fadeBottom && sizeBottom > 0) || (fadeRight && sizeRight > 0);
        if (!any || width == 0 || height == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        if (fadeTop && sizeTop > 0) {
            int size = Math.min(sizeTop, height);
            paint.setShader(new LinearGradient(0, 0, 0, size, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, width, size, paint);
        }
        if (fadeBottom && sizeBottom > 0) {
            int size = Math.min(sizeBottom, height);
            paint.setShader(new LinearGradient(0, height - size, 0, height, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP));
            canvas.drawRect(0, height - size, width, height, paint);
        }
        if (fadeLeft && sizeLeft > 0) {
            int size = Math.min(sizeLeft, width);
            paint.setShader(new LinearGradient(0, 0, size, 0, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, size, height, paint);
        }
        if (fadeRight && sizeRight > 0) {
            int size = Math.min(sizeRight, width);
            paint.setShader(new LinearGradient(width - size, 0, width, 0, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP));
            canvas.drawRect(width - size, 0, width, height, paint);
        }
        paint.setShader(null);
        canvas.restoreToCount(layer);
    }
}
