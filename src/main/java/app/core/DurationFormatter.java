/*
 * Renders a signed millisecond count as compact text, such as +1d2h3m4s5ms, into one static char
 * buffer and returns the number of chars used. printDuration formats under LOCK and prints that
 * prefix. formatDuration splits the magnitude into days, hours, minutes, seconds and milliseconds.
 * appendUnit writes each part as up to three digits plus a unit letter and returns the next write
 * position.
 */
package app.core;

import java.io.PrintWriter;

/**
 * Formatting duration string.
 */
public abstract class DurationFormatter {
    private static final int SECONDS_PER_DAY = 24 * 60 * 60;
    private static final int SECONDS_PER_HOUR = 60 * 60;
    private static final int SECONDS_PER_MINUTE = 60;
    public static final Object LOCK = new Object();

    public static char[] buffer = new char[24];
    public static final int HUNDRED_DAY_FIELD_LEN = 19;

    public static void printDuration(long time, PrintWriter printer) {
        // formatDuration takes no lock itself, so holding LOCK across both the formatting and the
        // String copy stops concurrent printDuration calls from overwriting the buffer mid-read.
        synchronized (LOCK) {
            int i = formatDuration(time);
            printer.print(new String(buffer, 0, i));
        }
    }

    /**
     * Formatting duration into the shared buffer:
     *   '+500ms'
     *   '+7s500ms'
     *   '+44m42s702ms'
     *   '+4d12h44m42s702ms'
     *
     * @return the number of chars written to the buffer
     */
    public static int formatDuration(long duration) {
        if (buffer.length < 0) {
            buffer = new char[0];
        }
        char[] buf = buffer;


        final int start = 0;
        // Zero prints as a bare "0", with no sign and no unit, for a length of 1.
        if (duration == 0) {
            buf[start] = '0';
            return start + 1;
        }
        int ret;
        if (duration > 0) {
            ret = '+';
        } else {
            ret = '-';
            duration = -duration;
        }
        int ms = (int) (duration % 1000);
        int remaining = (int) Math.floor(duration / 1000);

        int days = 0, hours = 0, minutes = 0, seconds = 0;
        if (remaining > SECONDS_PER_DAY) {
            days = remaining / SECONDS_PER_DAY;
            remaining = remaining - (days * SECONDS_PER_DAY);
        }
        if (remaining > SECONDS_PER_HOUR) {
            hours = remaining / SECONDS_PER_HOUR;
            remaining = remaining - (hours * SECONDS_PER_HOUR);
        }
        if (remaining > SECONDS_PER_MINUTE) {
            minutes = remaining / SECONDS_PER_MINUTE;
            remaining = remaining - (minutes * SECONDS_PER_MINUTE);
        }
        seconds = remaining;

        buf[start] = ((char) ret);
        int pos = 1;

        // always turns true once anything follows the sign, so later zero units still print:
        // 120000 ms gives +2m0s0ms.
        pos = appendUnit(buf, days, 'd', pos, pos != start + 1, 0);
        pos = appendUnit(buf, hours, 'h', pos, pos != start + 1, 0);
        pos = appendUnit(buf, minutes, 'm', pos, pos != start + 1, 0);
        pos = appendUnit(buf, seconds, 's', pos, pos != start + 1, 0);
        pos = appendUnit(buf, ms, 'm', pos, true, 0);
        buf[pos] = 's';
        pos++;

        return pos;
    }

    /**
     * Returns the position after the unit letter; e.g. value 702 at pos 7 writes '7', '0', '2',
     * 'm' and returns 11. A true always with pre 2 or 3 forces leading zeros.
     */
    public static int appendUnit(char[] buf,
                                 int value,
                                 char unit,
                                 int pos,
                                 boolean always,
                                 int pre) {
        final int start = pos;
        // Without always, a zero or negative value writes nothing.
        if (!always && value <= 0) {
            return pos;
        }

        // hundreds.
        if ((always && pre >= 3) || value > 99) {
            int n = value / 100;
            buf[pos] = ((char) ('0' + n));
            pos++;
            value -= n * 100;
        }

        // Tens; always written once a hundreds digit was written.
        if ((always && pre >= 2) || value > 9 || pos != start) {
            int n = value / 10;
            buf[pos] = ((char) ('0' + n));
            pos++;
            value -= n * 10;
        }

        // single
        buf[pos] = ((char) ('0' + value));
        pos++;
        buf[pos] = unit;
        pos++;
        return pos;
    }

}
