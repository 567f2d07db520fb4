package app.core;

/**
 * A kotlin.time Duration as an object: its raw long, as DurationFactory makes it.
 */
public final class DurationCompanion {
    // Read to make sure the class is initialized before a duration is boxed.
    public static final int initTrigger = 0;
    public final long rawValue;

    public DurationCompanion(long rawValue) {
        this.rawValue = rawValue;
    }
}
