package app.core;

/**
 * The trace and span a new span is parented to; an all-zero trace id means no usable parent.
 */
public interface TraceContext {
    // Kotlin's companion object of the interface, which callers touch before reading the stack.
    Object Companion = new Object();

    /**
     * Callers read the trace id and span id together to parent a new span.
     */
    java.util.UUID getTraceId();

    long getSpanId();
}
