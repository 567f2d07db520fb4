// Stand-in for com.google.android.material.internal.ClippableRoundedCornerLayout (material 1.12):
// a FrameLayout whose children are clipped to a rounded rectangle. a(left, top, right, bottom,
// cornerRadius) is its updateClipBoundsAndCornerRadius, which app.core.RoundedCornerBoundsListener
// calls on each animation frame.
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ClippableRoundedCornerLayout extends FrameLayout {
    private Path path;

    public ClippableRoundedCornerLayout(Context context) {
        super(context);
    }

    public ClippableRoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(float left, float top, float right, float bottom, float cornerRadius) {
        if (path == null) {
            path = new Path();
        }
        path.reset();
        path.addRoundRect(new RectF(left, top, right, bottom), cornerRadius, cornerRadius, Path.Direction.CW);
        path.close();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (path == null) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
