/*
 * Holds a start time and an end time in milliseconds; the third int argument is not stored.
 */
package app.core;

public final class TimeRange
{

    public final long startMillis;
    public final long endMillis;

    public TimeRange(long start, long end, int i)
    {
        startMillis = start;
        endMillis = end;
    }
}
