package app.core;

/**
 * Time units, named like kotlin.time.DurationUnit's so DurationFactory maps them by name.
 */
public enum TimeUnitKind {
    /**
     * Renaming a constant breaks the by-name mapping to DurationUnit.
     */
    NANOSECONDS,
    MICROSECONDS,
    MILLISECONDS,
    SECONDS,
    MINUTES,
    HOURS,
    DAYS
}
