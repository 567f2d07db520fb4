package app.core;

/**
 * Shared byte arrays.
 */
public final class ByteArrays {
    // The empty output prefix of RAW keys; never written to.
    public static final byte[] EMPTY = new byte[0];

    /**
     * Not instantiable, since the class only holds constants.
     */
    private ByteArrays() {
    }
}
