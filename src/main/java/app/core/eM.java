package app.core;

/**
 * How many telemetry events were dropped for one reason, as DroppedEventsEncoder writes it.
 */
public final class eM {
    public final long a;
    public final dM b;

    public eM(long a, dM b) {
        this.a = a;
        this.b = b;
    }
}
