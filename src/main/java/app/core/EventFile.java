package app.core;

import com.bugsnag.android.ErrorType;
import com.bugsnag.android.Severity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A crash report on its way to delivery; callbacks may edit its body before it is sent.
 */
public final class EventFile {
    public final EventBody body;
    public final Throwable cause;

    public EventFile(EventBody body, Throwable cause) {
        this.body = body;
        this.cause = cause;
    }

    /**
     * One error entry per throwable in the cause chain, outermost first.
     */
    public static EventFile of(Throwable throwable, Severity severity, boolean unhandled, Logger logger) {
        // E.g. a RuntimeException wrapping an IOException gives two entries, RuntimeException
        // first.
        List<ErrorEntry> errors = new ArrayList<>();
        // A throwable that is its own cause ends the walk instead of repeating forever.
        for (Throwable t = throwable; t != null; t = t.getCause() == t ? null : t.getCause()) {
            errors.add(new ErrorEntry(new ErrorDetails(t.getClass().getName(), t.getLocalizedMessage(), ErrorType.ANDROID), logger));
        }
        // Both unhandled flags start equal, since a new report has no override yet.
        EventInfo info = new EventInfo(UUID.randomUUID().toString(), severity, unhandled, unhandled, null, null);
        return new EventFile(new EventBody(info, errors), throwable);
    }
}
