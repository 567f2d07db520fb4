package app.core;

/**
 * The memory state the crash reporter adds to each report: whether the system said memory is
 * low, and the last trim level it passed to the app.
 */
public final class DeviceSource {
    public volatile boolean isLowMemory;
    public volatile Integer memoryTrimLevel;

    /**
     * Records a new trim level (null for none); true when it differs from the one held.
     */
    public boolean updateMemoryTrimLevel(Integer newTrimLevel) {
        Integer previous = this.memoryTrimLevel;
        // Two nulls count as equal, so clearing an already empty level reports no change.
        if (previous == null ? newTrimLevel == null : previous.equals(newTrimLevel)) {
            return false;
        }
        // The field is written only on a real change, so callers can act on true alone.
        this.memoryTrimLevel = newTrimLevel;
        return true;
    }
}
