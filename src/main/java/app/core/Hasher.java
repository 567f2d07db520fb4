package app.core;

/**
 * Byte forms of key identifiers.
 */
public final class Hasher {
    private Hasher() {
    }

    /** The bytes of a printable ASCII text (a key type URL); anything else is refused. */
    public static byte[] toBytes(String text) {
        byte[] bytes = new byte[text.length()];
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only '!' to '~' pass, so spaces and non-ASCII are refused; the cast then keeps the
            // ASCII code as the byte.
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Not a printable ASCII character: " + c);
            }
            bytes[i] = (byte) c;
        }
        return bytes;
    }
}
