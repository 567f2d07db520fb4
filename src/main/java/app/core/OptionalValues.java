package app.core;

/**
 * The shared empty OptionalValue.
 */
public final class OptionalValues {
    /**
     * The shared empty value; other empties are distinct objects, so test with isPresent.
     */
    public static final OptionalValue EMPTY = new OptionalValue(null);

    private OptionalValues() {
    }
}
