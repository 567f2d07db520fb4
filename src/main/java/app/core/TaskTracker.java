package app.core;

/**
 * Groups a TrackerOwner with a TrackerBuffer and a mutable count starting at zero.
 */
public final class TaskTracker {
    /**
     * One static TrackingEvent built from 14 is shared by every tracker.
     */
    public static final TrackingEvent BUFFER_SIZE = new TrackingEvent(14);
    public int count = 0;
    public final TrackerBuffer buffer = new TrackerBuffer();
    public final TrackerOwner owner;

    public TaskTracker(TrackerOwner owner) {
        this.owner = owner;
    }
}
