/*
 * Returns how many elements a collection-like value holds: null counts as 0, Collections and Maps
 * report their size, object arrays their length, and any other value is walked to the end as an
 * Iterable.
 */
package app.core;

import java.util.Collection;
import java.util.Map;

/**
 * Counts the elements of whatever collection-like value a screen holds.
 */
public final class CountUtils {
    private CountUtils() {
    }

    public static int count(Object items) {
        if (items == null) {
            return 0;
        }
        if (items instanceof Collection) {
            return ((Collection) items).size();
        }
        if (items instanceof Map) {
            return ((Map) items).size();
        }
        if (items instanceof Object[]) {
            return ((Object[]) items).length;
        }
        // Any other value must be Iterable; one that is not, such as a primitive array, fails this
        // cast with ClassCastException.
        int n = 0;
        for (Object ignored : (Iterable) items) {
            n++;
        }
        return n;
    }
}
