package app.core;

import kotlin.text.StringsKt;

/**
 * kotlin.text string functions under the app's names. The five-argument index functions keep the
 * default-argument mask of the compiled calls: bit 2 means the start index was not given (0),
 * bit 4 that ignoreCase was not given (false).
 */
public final class StringUtils {

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        return indexOfString(text, string, startIndex, ignoreCase, defaults);
    }

    public static int indexOfString(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        // When bit 2 is set, the passed startIndex is ignored and the search starts at 0.
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        // When bit 4 is set, ignoreCase is forced to false whatever was passed.
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        // Example: defaults 6 sets both bits, so indexOfString("abcb", "b", 3, true, 6) searches
        // from 0 case-sensitively and returns 1.
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        // This applies the same mask as indexOfString, with the same bit meanings.
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    public static int indexOfDefault(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        return indexOfChar(text, c, startIndex, ignoreCase, defaults);
    }

    /**
     * There is no mask here, so startIndex and ignoreCase are always used as passed. Returns -1
     * when none of chars occurs.
     */
    public static int indexOfAnyChar(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        // The search is always case-sensitive.
        return StringsKt.contains(text, c, false);
    }

    public static boolean regionMatches(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /**
     * Returns missingDelimiterValue when the delimiter does not occur.
     */
    public static String substringBefore(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringBefore(text, delimiter, missingDelimiterValue);
    }

    /**
     * Returns the whole text when the delimiter does not occur, as kotlin's default does.
     */
    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Every occurrence is replaced, and the match is case-sensitive.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String concat3Build(String first, String second, String third) {
        // A null argument is appended as "null" rather than throwing.
        return new StringBuilder().append(first).append(second).append(third).toString();
    }

    /**
     * Ends a data-class toString: appends the last value and the closing character.
     */
    public static String appendAndClose(StringBuilder builder, String value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
