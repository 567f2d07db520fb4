package app.core;

import android.os.SystemClock;
import android.view.View;

/**
 * Click helpers of the two-factor screens.
 */
public final class ViewExtensions {
    /** Clicks closer than this to the last accepted one are dropped. */
    public static final long SAFE_CLICK_INTERVAL_MS = 1000L;

    private ViewExtensions() {
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** A double tap must not submit a form or navigate twice. */
    public static void setOnSafeClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(new SafeClickListener(listener));
    }

    static final class SafeClickListener implements View.OnClickListener {
        final View.OnClickListener listener;
        /**
         * MIN_VALUE marks "no click yet", so the first click always goes through.
         */
        long lastClickTime = Long.MIN_VALUE;

        SafeClickListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            // elapsedRealtime is monotonic, so changing the wall clock cannot block or release
            // clicks.
            long now = SystemClock.elapsedRealtime();
            // For example, a click accepted at 5000 ms drops a tap at 5900 and lets one at 6000
            // through. Dropped taps do not move the window.
            if (lastClickTime != Long.MIN_VALUE && now - lastClickTime < SAFE_CLICK_INTERVAL_MS) {
                return;
            }
            lastClickTime = now;
            listener.onClick(view);
        }
    }

    /** Menu clicks of a screen's toolbar (its close item) go to the listener. */
    public static void setNavigationClickListener(android.widget.Toolbar toolbar, android.widget.Toolbar.OnMenuItemClickListener listener) {
        // This replaces any earlier menu listener of the toolbar.
        toolbar.setOnMenuItemClickListener(listener);
    }
}
