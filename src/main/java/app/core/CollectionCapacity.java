package app.core;

import java.util.Collections;
import java.util.Map;

/**
 * Sizes for hash-based collections and the one-entry map.
 */
public final class CollectionCapacity {
    private static final int MAX_POWER_OF_TWO = 1 << 30;

    private CollectionCapacity() {
    }

    /**
     * The initial capacity that holds expectedSize entries without a rehash at the default load
     * factor (0.75).
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            // Negative sizes come back unchanged.
            return expectedSize;
        }
        if (expectedSize < 3) {
            // 0, 1 and 2 give 1, 2 and 3.
            return expectedSize + 1;
        }
        if (expectedSize < MAX_POWER_OF_TWO) {
            // Example: 12 entries give (int)(12 / 0.75 + 1) = 17, and 17 * 0.75 = 12.75 holds all
            // 12.
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    // An immutable map of the pair's first (key) and second (value).
    public static Map mapOf(AnalyticsParam pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }
}
