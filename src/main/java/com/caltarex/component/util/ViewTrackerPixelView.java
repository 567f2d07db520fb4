package com.caltarex.component.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An empty view that marks its host (a SwipeButton) for a tracker pixel. trackView records that the
 * host is showing; the pixel sender and its address are not in the first commit, so nothing is sent.
 */
public class ViewTrackerPixelView extends View {
    /**
     * Starts false; nothing here sets it back once trackView has run.
     */
    public boolean tracked;

    public ViewTrackerPixelView(Context context) {
        this(context, null);
    }

    public ViewTrackerPixelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only sets tracked; calling it again changes nothing more.
     */
    public final void trackView() {
        tracked = true;
    }
}
