package app.core;

/**
 * One step of a data class's hashCode for a String field.
 */
public final class StringHashUtils {
    private StringHashUtils() {
    }

    /** Adds the field's hash to the running result, then multiplies for the next field. */
    public static int hashStep(int result, int multiplier, String value) {
        // A null value throws. Example: result 0, multiplier 31, value "a" (hash 97) gives (0 +
        // 97) * 31 = 3007.
        return (result + value.hashCode()) * multiplier;
    }
}
