package app.core;

/**
 * String helpers under the names the app's copies of library code call them by.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // Only the first prefix.length() characters are compared. This gives false when text is
        // shorter than prefix and true for an empty prefix.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    // Finishes a generated toString: the last field's value, then the closing character.
    public static String appendAndBuild(StringBuilder builder, boolean value, char end) {
        // The boolean goes in as "true" or "false", before the closing character.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String concat(String first, String second) {
        // Unlike StringHelper.concat, a null operand becomes "null" here instead of throwing.
        return first + second;
    }
}
