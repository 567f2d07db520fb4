package app.core;

/**
 * Byte helpers.
 */
public final class ByteArrayCopier {
    private ByteArrayCopier() {
    }

    /** A copy, so later changes to the caller's array don't reach the holder. */
    public static byte[] a(byte[] bytes) {
        // A null array throws NullPointerException.
        return bytes.clone();
    }
}
