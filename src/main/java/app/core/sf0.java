package app.core;

/**
 * String-building helpers.
 */
public final class sf0 {
    private sf0() {
    }

    /** prefix + first + middle + second, as an index message is built. */
    public static String h(int first, String prefix, String middle, int second) {
        return prefix + first + middle + second;
    }
}
