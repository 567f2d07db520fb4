package app.core;

import android.window.BackEvent;

/**
 * A platform predictive back event as the app's back event (W8): touch point, progress and edge.
 */
public final class BackEventData {
    public final W8 event;

    public BackEventData(BackEvent backEvent) {
        this.event = new W8(backEvent.getTouchX(), backEvent.getTouchY(), backEvent.getProgress(), backEvent.getSwipeEdge());
    }
}
