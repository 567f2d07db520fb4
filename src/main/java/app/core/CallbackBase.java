package app.core;

/**
 * Told when the floating action button should sit at the center of its bottom app bar.
 */
public abstract class CallbackBase {
    /**
     * Takes no arguments; each subclass decides how to move the button.
     */
    public abstract void alignFabCenter();
}
