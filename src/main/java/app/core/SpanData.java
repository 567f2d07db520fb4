package app.core;

/**
 * A span as its attributes are written: its name for warnings, and how many attributes were
 * dropped from it.
 */
public final class SpanData {
    public final String name;
    /**
     * Starts at 0 and only grows, a running total for this span.
     */
    public int droppedAttributeCount;

    public SpanData(String name) {
        this.name = name;
    }
}
