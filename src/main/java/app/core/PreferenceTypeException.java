package app.core;

/**
 * Thrown when a preference is declared for a value type the store cannot keep.
 */
public final class PreferenceTypeException extends RuntimeException {

    public PreferenceTypeException(String message) {
        super(message);
    }
}
