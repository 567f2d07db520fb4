package app.core;

/**
 * The wall clock, behind one shared instance so time-dependent code reads it in one place.
 */
public final class TimeProvider {
    public static final TimeProvider INSTANCE = new TimeProvider();

    private TimeProvider() {
    }

    /**
     * Wall time since the epoch; it can jump when the device clock is changed.
     */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
