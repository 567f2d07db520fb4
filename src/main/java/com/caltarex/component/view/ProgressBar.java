/*
 * A rounded horizontal progress bar drawn directly on a Canvas. Each onDraw first fills the whole
 * view as the track, then overlays an indicator whose width is progress divided by max times the
 * view width. In right-to-left layouts the indicator is anchored at the right edge. Colours come
 * from theme attributes, can be overridden by XML attributes, and are fixed at construction.
 */
package com.caltarex.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.caltarex.component.R;

import app.core.ProgressBarCompanion;
import app.core.ThemeUtils;

public final class ProgressBar extends View {

    public static final ProgressBarCompanion Companion = new ProgressBarCompanion();
    private static final int DEFAULT_MAX_PROGRESS = 100;
    private static final float DEFAULT_CORNER_RADIUS = 30.0f;
    /**
     * Stored as given, with no clamping to the range 0 to max.
     */
    public int progress;
    /**
     * The divisor in onDraw. setMax neither invalidates nor relayouts, so a new max appears at the
     * next redraw.
     */
    public int max;
    public final float cornerRadius;
    public final Paint trackPaint;
    public final int trackColor;
    public final Paint indicatorPaint;
    public final int indicatorColor;
    public final RectF trackRect;
    public final RectF indicatorRect;
    public boolean isRtl;


    public ProgressBar(Context context) {
        this(context, null);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Default-arguments constructor: bit 2 of the mask drops the attribute set
    public ProgressBar(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public ProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        max = 100;
        cornerRadius = 30.0f;

        trackPaint = new Paint();
        indicatorPaint = new Paint();
        trackRect = new RectF();
        indicatorRect = new RectF();

        // Theme defaults. An XML value for either attribute replaces the matching default.
        int color = ThemeUtils.resolveColor(context, R.attr.staticColorWhiteBasic);
        int indicator = ThemeUtils.resolveColor(context, R.attr.fillColorBrandPrimary);

        if (attrs != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressBar);

            color = obtainStyledAttributes.getColor(R.styleable.ProgressBar_progressBarTrackColor, color);
            indicator = obtainStyledAttributes.getColor(R.styleable.ProgressBar_progressBarIndicatorColor, indicator);

            obtainStyledAttributes.recycle();
        }

        trackColor = color;
        indicatorColor = indicator;
    }

    public final int getMax() {
        return max;
    }

    public final void setMax(int i) {
        max = i;
    }

    public final int getProgress() {
        return progress;
    }

    /**
     * invalidate schedules a redraw with the new indicator width, and requestLayout also requests
     * a new measure and layout pass.
     */
    public final void setProgress(int i) {
        progress = i;
        invalidate();
        requestLayout();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Read on every draw, so a change of layout direction takes effect at the next frame.
        isRtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

        Paint paint = trackPaint;
        paint.setColor(trackColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        RectF rectF = trackRect;
        // The track always covers the full bounds of the view.
        rectF.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        paint = indicatorPaint;
        paint.setColor(indicatorColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // For example, with width 300px, max 100 and progress 40, this gives 300 / 100 * 40 =
        // 120px. In RTL the indicator then spans from 180 to 300.
        float width = rectF.width() / ((float) this.max) * ((float) this.progress);

        if (isRtl) {
            indicatorRect.set((float) getWidth() - width, 0.0f, (float) getWidth(), (float) getHeight());
        } else {
            indicatorRect.set(0.0f, 0.0f, width, (float) getHeight());
        }

        // Uses the same radius as the track, so an indicator at full width matches the track's
        // outline.
        canvas.drawRoundRect(indicatorRect, cornerRadius, cornerRadius, paint);
    }
}
