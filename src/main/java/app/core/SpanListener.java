package app.core;

/**
 * Told when a traced span ends.
 */
public interface SpanListener {
    void onSpanEnded(TimedSpan timedSpan);
}
