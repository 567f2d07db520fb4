/*
 * Event callback that overrides what a report says before accepting it: it replaces the severity,
 * sets the first error's class and message, marks every error with ErrorType.C, and returns true
 * for every event.
 */
package app.core;

import com.bugsnag.android.ErrorType;
import com.bugsnag.android.Severity;

import java.util.List;

public final class ReportOverrides implements Acceptor {
    public final Severity severity;
    public final String errorClass;
    public final String errorMessage;

    public ReportOverrides(Severity severity, String errorClass, String errorMessage) {
        this.severity = severity;
        this.errorClass = errorClass;
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean accept(EventFile eventFile) {
        EventBody body = eventFile.body;

        EventInfo info = body.info;
        // EventInfo is rebuilt rather than edited; the fourth argument is true exactly when
        // unhandled differs from unhandledOverridden, and id, grouping hash and context carry
        // over.
        info = new EventInfo(info.id, severity, info.unhandled,
                info.unhandled != info.unhandledOverridden,
                info.groupingHash,
                info.context);
        body.info = info;

        List<ErrorEntry> error = body.errors;

        // Ensure there are errors.
        if (!error.isEmpty()) {
            ErrorEntry first = error.get(0);
            // A null errorClass keeps the old class and logs a warning, while errorMessage is
            // written as given, null included.
            if (errorClass != null) {
                first.details.errorClass = errorClass;
            } else {
                first.logger.warn("Invalid null value supplied to error.errorClass, ignoring");
            }
            first.details.errorMessage = errorMessage;
        }

        for (ErrorEntry errorEntry : error) {
            ErrorType errorType = ErrorType.C;
            if (errorType != null) {
                errorEntry.details.errorType = errorType;
            } else {
                errorEntry.logger.warn("Invalid null value supplied to error.type, ignoring");
            }
        }

        return true;
    }
}
