/*
 * Both helpers append to the caller's builder in place and return its whole contents as a string.
 */
package app.core;

/**
 * Tail helpers of generated toString and error messages.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendAndClose(StringBuilder sb, String value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /**
     * getCanonicalName gives null for anonymous and local classes, so the text null is appended
     * for them.
     */
    public static String appendClassName(Class cls, StringBuilder sb, String suffix) {
        sb.append(cls.getCanonicalName());
        sb.append(suffix);
        return sb.toString();
    }
}
