package app.core;

import java.util.regex.Pattern;

/**
 * A date-based amount of time in years, months and days, as ISO-8601 writes it ("P1Y2M3W4D",
 * with an optional sign before the P and before each part); PeriodParser reads it.
 */
public final class TimePeriod {
    /** Groups: the sign, then the years, months, weeks and days parts. */
    public static final Pattern PATTERN = Pattern.compile(
            "([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?",
            Pattern.CASE_INSENSITIVE);
    /**
     * One shared zero period; all fields are final, so it never changes.
     */
    public static final TimePeriod ZERO = new TimePeriod(0, 0, 0);

    public final int years;
    public final int months;
    public final int days;

    /**
     * No normalisation: 14 months stay 14 months, and any field may be negative. Weeks have no
     * field here.
     */
    public TimePeriod(int years, int months, int days) {
        this.years = years;
        this.months = months;
        this.days = days;
    }
}
