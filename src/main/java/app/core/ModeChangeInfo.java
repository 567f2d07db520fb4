package app.core;

/**
 * A multi-window or picture-in-picture mode change, as the fragment manager passes it on.
 */
public final class ModeChangeInfo {
    /**
     * True when the mode was entered, false when it was left.
     */
    public final boolean enabled;

    public ModeChangeInfo(boolean enabled) {
        this.enabled = enabled;
    }
}
