/*
 * Builds both lines in code at construction, so the layout needs no child views. The constructor
 * sets up a centred vertical container and two TextViews. setTitle and setSubtitle only change
 * text, and setSubtitle also shows or hides its line.
 */
package com.caltarex.component.button;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A button with a title line and a smaller subtitle line under it (a plan and its price). The
 * subtitle is hidden while it has no text.
 */
public final class TwoLinesButton extends LinearLayout {
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Delegates so both ways of constructing share the same setup.
     */
    public TwoLinesButton(Context context) {
        this(context, null);
    }

    public TwoLinesButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The container itself takes the taps; the two text views are not made clickable.
        setClickable(true);
        setFocusable(true);
        // 12dp in pixels, truncated rather than rounded: at density 2.625 the 31.5 becomes 31.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(16f);
        subtitleView = new TextView(context);
        subtitleView.setGravity(Gravity.CENTER);
        subtitleView.setTextSize(13f);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(subtitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Starts hidden to match the still empty subtitle.
        subtitleView.setVisibility(GONE);
    }

    public final void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public final void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
        // Null or empty text hides the line with GONE, so the title is centred alone instead of
        // sitting above a blank gap.
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Disabling stops the container's clicks; the text views' own enabled state is left
        // unchanged.
        super.setEnabled(enabled);
        // Both lines dim with the button.
        setAlpha(enabled ? 1f : 0.5f);
    }
}
