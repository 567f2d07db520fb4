package app.core;

import java.io.IOException;

/**
 * Writes one value's fields into the encoder context it is given.
 */
public interface ObjectEncoder {
    /**
     * Fields go to context; a failed write throws IOException to the caller.
     */
    void encode(Object value, Object context) throws IOException;
}
