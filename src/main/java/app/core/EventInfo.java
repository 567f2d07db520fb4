package app.core;

import com.bugsnag.android.Severity;

/**
 * Immutable header of a crash report; a change of severity builds a new one.
 */
public final class EventInfo {
    public final String id;
    public final Severity severity;
    public final boolean unhandled;
    // The unhandled value before any override, so a report still knows how it started.
    public final boolean unhandledOverridden;
    /**
     * May be null; EventFile.of creates a report with no grouping hash and no context.
     */
    public final String groupingHash;
    public final String context;

    /**
     * Every field is final; a change of severity means building a new EventInfo with the other
     * values copied over.
     */
    public EventInfo(String id, Severity severity, boolean unhandled, boolean unhandledOverridden, String groupingHash, String context) {
        this.id = id;
        this.severity = severity;
        this.unhandled = unhandled;
        this.unhandledOverridden = unhandledOverridden;
        this.groupingHash = groupingHash;
        this.context = context;
    }
}
