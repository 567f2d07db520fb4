package app.core;

import android.window.BackEvent;

/**
 * A platform predictive back event as the app's back event (BackGestureEvent): touch point, progress and edge.
 */
public final class BackEventData {
    public final BackGestureEvent event;

    public BackEventData(BackEvent backEvent) {
        // The four values are copied once; the platform event is not kept.
        this.event = new BackGestureEvent(backEvent.getTouchX(), backEvent.getTouchY(), backEvent.getProgress(), backEvent.getSwipeEdge());
    }
}
