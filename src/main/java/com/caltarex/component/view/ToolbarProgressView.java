/*
 * Draws a thin horizontal progress bar: a full-width track, a filled segment growing from the
 * leading edge (left, or right under RTL), and a rounded cap at the moving edge while progress is
 * strictly between 0 and 1. setProgress takes a fraction in 0..1, fades the view in and animates
 * to the new value over 250 ms with a linear ValueAnimator. The animator's update forwarder is
 * added in onAttachedToWindow. Reaching 1 jumps to full and fades the view out. While timeout
 * hiding is on, each update re-posts a hide runnable on a main-thread handler for 30 s later.
 */
package com.caltarex.component.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.core.CallbackDispatcher;
import app.core.DisplayUtils;
import app.core.HapticFeedback;
import app.core.HideProgressRunnable;
import app.core.ProgressUpdateForwarder;
import app.core.ToolbarProgressCompanion;

public final class ToolbarProgressView extends View {
    private static final long HIDE_PROGRESS_ANIMATION_DURATION_MS = 200L;
    private static final long HIDE_PROGRESS_TIMEOUT_MS = 30000L;
    private static final long PROGRESS_CHANGE_ANIMATION_DURATION_MS = 250L;
    private static final long SHOW_PROGRESS_ANIMATION_DURATION_MS = 100L;
    public static final ToolbarProgressCompanion Companion = new ToolbarProgressCompanion();

    /**
     * Fraction from 0 to 1 read by onDraw; when it is 1, the next setProgress jumps instead of
     * animating.
     */
    public float currentProgress;
    public boolean hideOnTimeoutEnabled;
    public boolean isRtl;
    public final RectF arcBounds;
    public final HideProgressRunnable hideProgressRunnable;
    public final Handler handler;
    public final ValueAnimator progressAnimator;
    public final int arcRadius;
    public final Paint progressPaint;
    public final Paint trackPaint;

    public final CallbackDispatcher progressUpdateListener;

    public ToolbarProgressView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public final float getCurrentProgress() {
        return this.currentProgress;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-read once attached, so onDraw mirrors the bar for the layout direction in effect in
        // the window.
        this.isRtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        this.progressAnimator.addUpdateListener(new ProgressUpdateForwarder(this.progressUpdateListener, 0));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.progressAnimator.removeUpdateListener(new ProgressUpdateForwarder(this.progressUpdateListener, 1));
        // Drops any pending timeout hide so it does not run against a detached view.
        this.handler.removeCallbacks(this.hideProgressRunnable);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float left;
        float progressEnd;
        float width = getWidth();
        canvas.drawRect(0.0f, 0.0f, width, getHeight(), this.trackPaint);
        if (this.isRtl) {
            // RTL fills from the right edge: width 400 and progress 0.25 give 300..400.
            left = width * (1.0f - this.currentProgress);
        } else {
            left = 0.0f;
        }
        if (this.isRtl) {
            progressEnd = width;
        } else {
            progressEnd = width * this.currentProgress;
        }
        canvas.drawRect(left, 0.0f, progressEnd, getHeight(), this.progressPaint);
        if (this.currentProgress > 0.0f && this.currentProgress < 1.0f) {
            // The cap is an oval 2 × arcRadius wide and as tall as the view, centred on the moving
            // edge. Sweeping 180° from 270° (top) paints its right half in LTR, and from 90°
            // (bottom) its left half in RTL. Example: width 400, progress 0.25 and arcRadius 4 in
            // LTR give a bar over 0..100 and an oval over 96..104.
            float startOval = this.isRtl ? left - this.arcRadius : progressEnd - this.arcRadius;
            float endOval = this.isRtl ? left + this.arcRadius : progressEnd + this.arcRadius;
            float startAngle = this.isRtl ? 90.0f : 270.0f;
            this.arcBounds.set(startOval, 0.0f, endOval, getHeight());
            canvas.drawArc(this.arcBounds, startAngle, 180.0f, true, this.progressPaint);
        }
    }

    public final void setHideOnTimeoutEnabled(boolean enabled) {
        this.hideOnTimeoutEnabled = enabled;
        // Turning it on schedules nothing; the next setProgress below 1 posts the timeout.
        if (!enabled) {
            this.handler.removeCallbacks(this.hideProgressRunnable);
        }
    }

    public final void setProgress(float progress) {
        // Values outside 0..1 throw IllegalStateException before any state changes.
        boolean booleanValue = 0.0f <= progress && progress <= 1.0f;
        if (!booleanValue) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Completion cancels the timeout and any running animation, draws full at once, then fades
        // the view out over 200 ms.
        if (progress == 1.0f) {
            this.handler.removeCallbacks(this.hideProgressRunnable);
            this.progressAnimator.cancel();
            this.currentProgress = 1.0f;
            invalidate();
            HapticFeedback.animateVisibility(this, false, HIDE_PROGRESS_ANIMATION_DURATION_MS, 28);
            return;
        }
        HapticFeedback.animateVisibility(this, true, SHOW_PROGRESS_ANIMATION_DURATION_MS, 28);
        // The timeout restarts on every update, so the view hides only after 30 s without a call.
        this.handler.removeCallbacks(this.hideProgressRunnable);
        if (this.hideOnTimeoutEnabled) {
            this.handler.postDelayed(this.hideProgressRunnable, HIDE_PROGRESS_TIMEOUT_MS);
        }
        this.progressAnimator.cancel();
        // Coming from a full bar, the new value is shown at once rather than animated down from 1.
        if (this.currentProgress == 1.0f) {
            this.currentProgress = progress;
            invalidate();
        } else {
            // Starts from the current value, which may lie partway through the animation cancelled
            // just above.
            this.progressAnimator.setFloatValues(this.currentProgress, progress);
            this.progressAnimator.start();
        }
    }

    public final void setProgressColors(int trackColor, int progressColor) {
        this.trackPaint.setColor(trackColor);
        this.progressPaint.setColor(progressColor);
    }

    public ToolbarProgressView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        // Main-looper handler, so the hide runnable posted by setProgress runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.hideProgressRunnable = new HideProgressRunnable(this, 2);
        this.isRtl = (this.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
        this.arcRadius = DisplayUtils.dpToPx(2);
        Paint trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        this.trackPaint = trackPaint;
        Paint progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        this.progressPaint = progressPaint;
        this.arcBounds = new RectF();
        ValueAnimator progressAnimator = new ValueAnimator();
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(PROGRESS_CHANGE_ANIMATION_DURATION_MS);
        this.progressAnimator = progressAnimator;
        this.progressUpdateListener = new CallbackDispatcher(this, 20);
        this.hideOnTimeoutEnabled = true;
    }
}
