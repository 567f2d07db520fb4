package app.core;

/**
 * Units of a duration (the names of kotlin.time.DurationUnit).
 */
public enum DurationUnitType {
    NANOSECONDS,
    MICROSECONDS,
    MILLISECONDS,
    SECONDS,
    MINUTES,
    HOURS,
    DAYS
}
