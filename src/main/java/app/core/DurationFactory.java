package app.core;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Builds kotlin.time Durations from Java. The result is the Duration's raw long, as Kotlin code
 * receives it; unit is any enum whose constants are named like DurationUnit's.
 */
public final class DurationFactory {
    private DurationFactory() {
    }

    public static long toDuration(long value, Enum<?> unit) {
        return DurationKt.toDuration(value, DurationUnit.valueOf(unit.name()));
    }

    /**
     * Whole milliseconds of a raw Duration: the value sits above the lowest bit, which tells
     * whether it counts nanoseconds (0) or milliseconds (1).
     */
    public static long toMillis(long rawDuration) {
        long value = rawDuration >> 1;
        return (rawDuration & 1L) == 0L ? value / 1_000_000L : value;
    }
}
