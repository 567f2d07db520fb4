package app.core;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One date format per thread, since SimpleDateFormat is not thread-safe; times are read in UTC.
 */
public final class DateFormatHolder extends ThreadLocal<DateFormat> {
    public final String pattern;

    public DateFormatHolder(String pattern) {
        this.pattern = pattern;
    }

    @Override
    protected DateFormat initialValue() {
        // Locale.US keeps digits and month names fixed whatever the device language.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // With UTC, one instant always formats the same in any device zone.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
