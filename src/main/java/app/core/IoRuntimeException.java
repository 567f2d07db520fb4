/*
 * Unchecked wrapper for an IOException; lastIoException starts as the wrapped exception but,
 * unlike ioException, can be reassigned.
 */
package app.core;

import java.io.IOException;

public final class IoRuntimeException extends RuntimeException {
    public final IOException ioException;
    public IOException lastIoException;

    public IoRuntimeException(IOException ioException) {
        super(ioException);
        this.ioException = ioException;
        this.lastIoException = ioException;
    }
}
