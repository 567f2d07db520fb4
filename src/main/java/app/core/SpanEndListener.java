package app.core;

/** Told when a performance span should end, e.g. when the view it times goes away. */
public interface SpanEndListener {
    void endSpan(TraceSpan span);
}
