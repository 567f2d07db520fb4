package app.core;

/**
 * Malformed JSON met by JsonScanner; the message names the byte offset where reading stopped.
 */
public final class JsonException extends Exception {
    public final int offset;

    public JsonException(String message, int offset) {
        // The offset is also kept as a field, so callers need not parse it from the message;
        // ("Unterminated string", 12) reads "Unterminated string at offset 12".
        super(message + " at offset " + offset);
        this.offset = offset;
    }
}
