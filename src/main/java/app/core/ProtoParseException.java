package app.core;

import java.io.IOException;

/**
 * Bytes that are not a valid encoding of the protocol buffer message being parsed.
 */
public final class ProtoParseException extends IOException {
    /**
     * Extends IOException, so callers that catch IOException also catch parse failures.
     */
    public ProtoParseException(String message) {
        super(message);
    }
}
