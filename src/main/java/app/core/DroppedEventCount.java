package app.core;

/**
 * How many telemetry events were dropped for one reason, as DroppedEventsEncoder writes it.
 */
public final class DroppedEventCount {
    public final long a;
    public final DropReason b;

    public DroppedEventCount(long a, DropReason b) {
        this.a = a;
        this.b = b;
    }
}
