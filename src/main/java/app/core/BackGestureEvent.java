package app.core;

/**
 * One step of a predictive back gesture: where the touch is, how far the gesture has gone (0 to
 * 1) and which edge it started from.
 */
public final class BackGestureEvent {
    /**
     * These match the platform's BackEvent.EDGE_LEFT and EDGE_RIGHT, which BackEventData passes
     * through unchanged.
     */
    public static final int EDGE_LEFT = 0;
    public static final int EDGE_RIGHT = 1;
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackGestureEvent(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + '}';
    }
}
