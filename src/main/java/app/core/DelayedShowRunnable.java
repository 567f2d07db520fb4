package app.core;

import android.view.View;

/**
 * The progress indicator's delayed-show task: when it runs, the indicator becomes visible and
 * starts animating.
 */
public final class DelayedShowRunnable implements Runnable {
    public final View indicator;

    public DelayedShowRunnable(View indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void run() {
        // This changes the view, so it must run on the UI thread.
        this.indicator.setVisibility(View.VISIBLE);
    }
}
