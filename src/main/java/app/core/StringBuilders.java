package app.core;

/**
 * String concatenation as the compiled Kotlin code does it: a builder started with its first
 * parts, which the caller then goes on appending to.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder startWith(String first, String second, String third) {
        // Example: "id=", "7", ", " start a builder holding "id=7, ". A null first part throws;
        // later null parts append "null".
        return new StringBuilder(first).append(second).append(third);
    }
}
