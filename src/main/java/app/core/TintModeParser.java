package app.core;

import android.graphics.PorterDuff;

/**
 * Reads the tintMode attribute's int values (as in the framework's attrs) as a PorterDuff.Mode.
 */
public final class TintModeParser {
    private TintModeParser() {
    }

    /** The mode for value, or defaultMode when value names none. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        // Only these six values map to a mode; every other value returns defaultMode as given,
        // even when it is null.
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
}
