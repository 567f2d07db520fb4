package app.core;

import java.io.IOException;

/**
 * Stored bytes that don't parse as the expected value.
 */
public final class InvalidDataException extends IOException {
    /**
     * Being an IOException, it reaches callers through the same catch as other storage IO
     * failures.
     */
    public InvalidDataException(String message) {
        super(message);
    }
}
