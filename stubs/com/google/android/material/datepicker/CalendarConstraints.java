// Stand-in for com.google.android.material.datepicker.CalendarConstraints (material 1.12): the
// first and last day (UTC milliseconds) a date picker may show. The typed-date watcher (g) checks
// a parsed date against them.
package com.google.android.material.datepicker;

public final class CalendarConstraints {
    public final long start;
    public final long end;

    public CalendarConstraints(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public boolean isWithinBounds(long date) {
        return date >= start && date <= end;
    }
}
