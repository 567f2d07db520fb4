package app.core;

/**
 * Decides which days (UTC milliseconds) a date picker accepts; the range selector checks both
 * typed ends with it.
 */
public interface DateValidator {
    /**
     * date is in UTC milliseconds; false makes the picker refuse that day.
     */
    boolean isValid(long date);
}
