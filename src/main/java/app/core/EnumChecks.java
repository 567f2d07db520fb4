package app.core;

/**
 * Checks for enum values carried as ordinal + 1, where 0 stands for null.
 */
public final class EnumChecks {
    private EnumChecks() {
    }

    public static void checkNotNullOrdinal(int value, String name) {
        // Ordinal 0 arrives as 1 and passes; only 0, meaning null, throws.
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
