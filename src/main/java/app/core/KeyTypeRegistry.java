package app.core;

/**
 * The byte forms of key type URLs that the key type registrations are keyed on.
 */
public final class KeyTypeRegistry {
    /**
     * Static helpers only; the private constructor keeps it from being made.
     */
    private KeyTypeRegistry() {
    }

    /** The bytes of a type URL, which must be printable ASCII (Hasher refuses anything else). */
    public static ByteSequence fromPrintableAscii(String typeUrl) {
        return new ByteSequence(Hasher.toBytes(typeUrl));
    }
}
