package app.core;

/**
 * One step of a data class's hashCode for an int field.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** Adds the field to the running result, then multiplies for the next field. */
    public static int hashStep(int value, int result, int multiplier) {
        // Result 1, value 5, multiplier 31 gives (1 + 5) × 31 = 186; overflow wraps silently.
        return (result + value) * multiplier;
    }
}
