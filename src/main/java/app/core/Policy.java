package app.core;

/**
 * How a logger writes: whether it persists, under which tag, how many lines of stack it keeps and
 * the lowest android.util.Log level it passes (5 = WARN, 4 = INFO).
 */
public final class Policy {
    public final boolean persistent;
    public final String tag;
    public final int stackDepth;
    public final int minLevel;

    public Policy(boolean persistent, String tag, int stackDepth, int minLevel) {
        this.persistent = persistent;
        this.tag = tag;
        this.stackDepth = stackDepth;
        this.minLevel = minLevel;
    }

    /** Whether a message at this android.util.Log level is written. */
    public boolean allows(int level) {
        // The check is inclusive. With minLevel 5 (WARN), WARN and ERROR (6) pass and INFO (4)
        // does not.
        return level >= minLevel;
    }
}
