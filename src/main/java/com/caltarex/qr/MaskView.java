/*
 * Draws a themed translucent black fill over the whole view except a rounded-rectangle hole, which
 * leaves the scan frame undimmed. Both setters rebuild the same path from the stored rectangle and
 * radius, so they can be called in either order.
 */
package com.caltarex.qr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.ThemeUtils;

public final class MaskView extends AppCompatImageView {

    public int borderRadius;
    public final Rect framingRect = new Rect(0, 0, 0, 0);
    public final Path framingPath = new Path();

    public MaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageDrawable(new ColorDrawable(ThemeUtils.resolveColor(context, com.caltarex.component.R.attr.staticColorBlackAlpha30)));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Dim everything except the framing area
        canvas.clipOutPath(framingPath);
        // The clip is applied before the ColorDrawable is drawn, so the hole stays fully
        // transparent.
        super.onDraw(canvas);
    }

    public final void setFramingRect(Rect rect) {
        framingRect.set(rect);
        framingPath.reset();
        framingPath.addRoundRect(new RectF(framingRect), borderRadius, borderRadius, Path.Direction.CW);
        framingPath.close();
        invalidate();
    }

    public final void setBorderRadius(int borderRadius) {
        this.borderRadius = borderRadius;
        // The stored framingRect stays (0,0,0,0) until setFramingRect runs, so until then the hole
        // is empty and the whole view is dimmed.
        framingPath.reset();
        framingPath.addRoundRect(new RectF(framingRect), borderRadius, borderRadius, Path.Direction.CW);
        framingPath.close();
        invalidate();
    }
}
