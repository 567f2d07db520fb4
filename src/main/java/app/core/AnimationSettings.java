package app.core;

/**
 * App-wide switches for feedback effects; haptics are on unless turned off.
 */
public final class AnimationSettings {
    /**
     * This is volatile, so a change is seen at once by every thread.
     */
    public static volatile boolean hapticFeedbackEnabled = true;

    private AnimationSettings() {
    }
}
