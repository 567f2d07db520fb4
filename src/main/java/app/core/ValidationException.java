/*
 * Unchecked exception that carries only a message describing a failed validation.
 */
package app.core;

public final class ValidationException extends RuntimeException {
    public ValidationException(String message) {
        super(message);
    }
}
