package com.caltarex.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.core.CommonUtils;
import app.core.CounterButtonBinding;

/**
 * A floating action button with a counter badge at its top end. The badge starts shrunk to
 * nothing; a new count is written into it and then it grows (DelayedAction).
 */
public final class CounterFloatingActionButton extends FrameLayout {
    public final CounterButtonBinding binding;

    public CounterFloatingActionButton(Context context) {
        this(context, null);
    }

    public CounterFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Added first, so the badge added later is drawn above the button.
        addView(new FloatingActionButton(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView counterText = new TextView(context);
        counterText.setGravity(Gravity.CENTER);
        FrameLayout counterBadge = new FrameLayout(context);
        counterBadge.addView(counterText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Scale 0 hides the badge while keeping it in the layout, so it can grow in place once a
        // count is written.
        counterBadge.setScaleX(0f);
        counterBadge.setScaleY(0f);
        // A 20dp square, converted to pixels, pinned to the top end corner.
        int size = CommonUtils.dpToPx(20);
        addView(counterBadge, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
        binding = new CounterButtonBinding(this, counterBadge, counterText);
    }
}
