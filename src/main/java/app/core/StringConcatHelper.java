package app.core;

/**
 * String-building helpers.
 */
public final class StringConcatHelper {
    private StringConcatHelper() {
    }

    /** prefix + first + middle + second, as an index message is built. */
    public static String h(int first, String prefix, String middle, int second) {
        // Operands are joined in a fixed order: h(3, "index ", " of ", 5) gives "index 3 of 5".
        return prefix + first + middle + second;
    }
}
