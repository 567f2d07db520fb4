/*
 * Holds a TypedClock, null-checked at construction and never replaced.
 */
package app.core;

public final class ClockHolder {
    public final TypedClock clock;

    public ClockHolder(TypedClock clock) {
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.clock = clock;
    }
}
