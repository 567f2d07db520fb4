/*
 * Holds a flag that isDurationAssertionsEnabled reports; the flag is a static final false, so
 * every caller sees assertions as off.
 */
package app.core;

public abstract class DurationAssertions {
    private static final boolean durationAssertionsEnabled = false;

    static {
        // Four thread-local slots are allocated here and then discarded.
        ThreadLocal<Object>[] threadLocals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocals[i] = new ThreadLocal<>();
        }
    }

    public static final boolean isDurationAssertionsEnabled() {
        return durationAssertionsEnabled;
    }
}
