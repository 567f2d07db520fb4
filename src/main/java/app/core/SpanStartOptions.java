package app.core;

/**
 * How a span is started: a bit set of the options given (bit 1 start time, bit 8 first-class
 * flag), the start time, the parent context and whether the span is first class.
 */
public final class SpanStartOptions {
    public final int optionsSet;
    public final long startTime;
    public final TraceContext parentContext;
    public final boolean isFirstClass;

    public SpanStartOptions(int optionsSet, long startTime, TraceContext parentContext, boolean isFirstClass) {
        this.optionsSet = optionsSet;
        this.startTime = startTime;
        this.parentContext = parentContext;
        this.isFirstClass = isFirstClass;
    }

    /**
     * option is a bit mask. For example, optionsSet 9 has both bit 1 (start time) and bit 8 (first
     * class) set.
     */
    public boolean isSet(int option) {
        return (this.optionsSet & option) != 0;
    }

    public TraceContext getParentContext() {
        return this.parentContext;
    }
}
