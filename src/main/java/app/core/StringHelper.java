package app.core;

/**
 * String concatenation as the compiled code calls it.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String first, String second) {
        // String.concat throws when first is null, and also when second is null.
        return first.concat(second);
    }
}
