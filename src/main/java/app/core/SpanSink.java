package app.core;

/** Receives each span once it has ended, to batch and send it. */
public interface SpanSink {
    void onEnd(TraceSpan span);
}
