package app.core;

import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Views of a CounterFloatingActionButton: the root, the badge at its top end and the count in it.
 */
public final class CounterButtonBinding {
    public final FrameLayout rootView;
    public final FrameLayout counterBadge;
    public final TextView counterText;

    public CounterButtonBinding(FrameLayout rootView, FrameLayout counterBadge, TextView counterText) {
        // The binding only holds the views given to it; it looks up nothing itself.
        this.rootView = rootView;
        this.counterBadge = counterBadge;
        this.counterText = counterText;
    }
}
