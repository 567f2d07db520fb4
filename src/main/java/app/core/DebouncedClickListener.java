package app.core;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on only when the previous passed click is at least the given duration old, so a
 * double tap runs the action once.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final long duration;
    public final View.OnClickListener listener;
    /**
     * MIN_VALUE means no click has passed yet, so the first click always goes through.
     */
    public long lastClickMillis = Long.MIN_VALUE;

    // duration is a kotlin.time Duration (DurationFactory.toDuration).
    public DebouncedClickListener(long duration, View.OnClickListener listener) {
        this.duration = duration;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // Only passed clicks move lastClickMillis: with a 500 ms duration, a click 300 ms after
        // the last passed one is dropped.
        if (lastClickMillis != Long.MIN_VALUE && now - lastClickMillis < DurationFactory.toMillis(duration)) {
            return;
        }
        lastClickMillis = now;
        listener.onClick(view);
    }
}
