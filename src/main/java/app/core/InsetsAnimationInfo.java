package app.core;

/**
 * A running window-insets animation: which inset types it moves, its progress and duration.
 */
public class InsetsAnimationInfo {
    public final int typeMask;
    public final long durationMillis;
    public float fraction;

    public InsetsAnimationInfo(int typeMask, long durationMillis) {
        this.typeMask = typeMask;
        this.durationMillis = durationMillis;
    }
}
