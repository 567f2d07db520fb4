/*
 * Keeps the log tag for battery-not-low tracking, prefixed once by WorkLogger in the static
 * initializer, plus a 0.15 threshold.
 */
package app.core;

public abstract class BatteryNotLowUtils {
    private static final String TAG;
    public static final float BATTERY_LOW_THRESHOLD = 0.15F;

    public static final String getTag() {
        return TAG;
    }

    static {
        String tag = WorkLogger.tagWithPrefix("BatteryNotLowTracker");
        TAG = tag;
    }
}
