package app.core;

public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** Appends the number, then the text, and returns the whole string. */
    public static String build(StringBuilder sb, String suffix, int value) {
        // Example: a builder holding "n=" with 5 and ";" gives "n=5;". The caller's builder is
        // changed in place.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
