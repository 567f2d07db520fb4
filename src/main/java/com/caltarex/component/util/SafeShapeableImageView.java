/*
 * Image view that stops a drawing failure from going further: onDraw runs the normal
 * ShapeableImageView drawing inside a try block, and any Exception is printed and sent as an
 * ExceptionEvent to a remote exceptions logger. The constructors all lead to the three-argument
 * one, and a defaults mask decides whether the attribute set is kept.
 */
package com.caltarex.component.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

import app.core.BugsnagStarter;
import app.core.CoreUtils;
import app.core.ExceptionEvent;
import app.core.LazyFactory;
import app.core.LazyValue;
import app.core.RemoteExceptionsLogger;

/**
 * ShapeableImageView which guards against drawing errors.
 */
public final class SafeShapeableImageView extends ShapeableImageView {
    /**
     * Read only from the catch block in onDraw, through getValue, so the logger is requested only
     * after a draw has failed.
     */
    public final LazyValue remoteExceptionsLazy = new LazyValue(new LazyFactory(11));

    public SafeShapeableImageView(Context context) {
        this(context, null, 6, 0);
    }

    private final RemoteExceptionsLogger getRemoteExceptionsLogger() {
        return (RemoteExceptionsLogger) remoteExceptionsLazy.getValue();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        CoreUtils.checkNotNullParameter(canvas, "canvas");
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
            ((BugsnagStarter) getRemoteExceptionsLogger()).reportException(new ExceptionEvent(4, "Cannot draw bitmap", e));
        }
    }

    public SafeShapeableImageView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        // Bit 2 of the mask drops the attribute set. The one-argument constructor passes 6, and 6
        // & 2 = 2, so null is used. The two-argument one passes 4, and 4 & 2 = 0, so its set is
        // kept.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public SafeShapeableImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public SafeShapeableImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        CoreUtils.checkNotNullParameter(context, "context");
    }
}
