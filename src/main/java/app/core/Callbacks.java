package app.core;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * What an event upload reports about the SDK itself (EventUploader writes it as request_metadata
 * and clears it once sent): events that could not be serialized, and error log lines.
 */
public final class Callbacks {
    /** Null until the first malformed event is recorded. */
    public List malformedEvents;
    /**
     * The LinkedHashSet drops repeated log lines and keeps them in first-seen order.
     */
    public final Set errorLogs = new LinkedHashSet<>();
}
