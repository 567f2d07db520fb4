package app.core;

import kotlin.text.StringsKt;

/**
 * String matching as Kotlin's text functions do it, with their ignoreCase flag.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /**
     * An empty other is found in any text, so this returns true.
     */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** Every occurrence, case-sensitively. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** Compares length chars of text from thisOffset with other from otherOffset. */
    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        // Offsets come before the strings here; ranges outside either string give false, not an
        // exception.
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
