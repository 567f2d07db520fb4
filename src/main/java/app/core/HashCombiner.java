package app.core;

/**
 * Small arithmetic and message helpers shared by hashCode, list growth and index checks.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    // One step of a 31-style hash: add the int field, then multiply, as the String step does.
    public static int addIntHash(int value, int hash, int factor) {
        // (5, 2, 31) gives 217; overflow wraps, as int hashes do.
        return (hash + value) * factor;
    }

    // size * numerator / denominator + extra, e.g. (10, 3, 2, 1) gives 16.
    public static int growCapacity(int size, int numerator, int denominator, int extra) {
        // Multiplies before dividing, so (10, 3, 2, 1) truncates 30 / 2 rather than 3 / 2.
        return size * numerator / denominator + extra;
    }

    // "prefix" + index + "middle", left open so the caller appends the size.
    public static StringBuilder indexMessage(int index, String prefix, String middle) {
        return new StringBuilder(prefix).append(index).append(middle);
    }

    // e.g. (5, "index: ", ", size: ", 3) gives "index: 5, size: 3".
    public static String concat(int first, String prefix, String middle, int second) {
        return indexMessage(first, prefix, middle).append(second).toString();
    }

    public static String buildMessage(int first, String prefix, String middle, int second) {
        return concat(first, prefix, middle, second);
    }
}
