package app.core;

import java.util.List;

/**
 * The part of an error report that ErrorReportJson shares: its stack frames.
 */
public final class ReportData {
    /**
     * Kept as given: the list is not copied, so later changes to it show through.
     */
    public final List stacktrace;

    public ReportData(List stacktrace) {
        this.stacktrace = stacktrace;
    }
}
