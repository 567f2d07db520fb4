// Stand-in for com.google.android.material.progressindicator.CircularProgressIndicator
// (material 1.12): a framework spinning ProgressBar that can be shown after showDelay ms through
// its delayedShow runnable, as in BaseProgressIndicator.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.google.android.material.R;

import app.core.DelayedShowRunnable;

public class CircularProgressIndicator extends ProgressBar {
    /** Shows the indicator; posted with showDelay by callers that want the delay honoured. */
    public final DelayedShowRunnable delayedShow = new DelayedShowRunnable(this);
    /** Milliseconds to wait before showing, from the showDelay attribute. */
    public int showDelay;

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressIndicator, defStyleAttr, 0);
        showDelay = Math.min(a.getInt(R.styleable.CircularProgressIndicator_showDelay, 0), 1000);
        int color = a.getColor(R.styleable.CircularProgressIndicator_indicatorColor, 0);
        a.recycle();
        if (color != 0) {
            setIndeterminateTintList(ColorStateList.valueOf(color));
        }
    }

    /** Shows the indicator, after showDelay ms when one is set (BaseProgressIndicator.show). */
    public void show() {
        removeCallbacks(delayedShow);
        if (showDelay > 0) {
            postDelayed(delayedShow, showDelay);
        } else {
            delayedShow.run();
        }
    }

    /** Hides the indicator and drops a pending delayed show (BaseProgressIndicator.hide). */
    public void hide() {
        removeCallbacks(delayedShow);
        // Material keeps the indicator up for minHideDelay after showing and may animate out; this
        // stub hides at once.
        setVisibility(INVISIBLE);
    }
}
