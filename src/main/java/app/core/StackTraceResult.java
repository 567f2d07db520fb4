package app.core;

import java.util.List;

/**
 * A stack trace as the list of its frames, innermost first.
 */
public final class StackTraceResult {
    public final List<StackFrameData> trace;

    public StackTraceResult(List<StackFrameData> trace) {
        // The list is held as given, without a copy.
        this.trace = trace;
    }
}
