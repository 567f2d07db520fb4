package app.core;

import java.util.List;

/**
 * Contents of a crash report: its header and its errors, the first being the thrown one.
 */
public final class EventBody {
    public EventInfo info;
    /**
     * Kept in cause order; index 0 is the thrown error and must stay first.
     */
    public final List<ErrorEntry> errors;

    public EventBody(EventInfo info, List<ErrorEntry> errors) {
        this.info = info;
        this.errors = errors;
    }
}
