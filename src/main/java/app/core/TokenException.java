package app.core;

/**
 * A token reader found text it cannot read; the offset says where.
 */
public final class TokenException extends IllegalArgumentException {
    public final int offset;

    public TokenException(int offset, String message) {
        // offset is absolute in the source; the message already includes it.
        super("Unexpected token at offset " + offset + ": " + message);
        this.offset = offset;
    }
}
