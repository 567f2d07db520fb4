package app.core;

/**
 * No provider had a credential for the request.
 */
public final class NoCredentialsException extends GetException {
    /**
     * The message goes to the superclass unchanged.
     */
    public NoCredentialsException(String message) {
        super(message);
    }
}
