package app.core;

/**
 * Array helpers.
 */
public final class Q6 {
    private Q6() {
    }

    /** The element at index, or null when the index is outside the array (getOrNull). */
    public static Object U(Object[] array, int index) {
        IntrinsicsShortcuts.m(array, "<this>");
        return index >= 0 && index < array.length ? array[index] : null;
    }
}
