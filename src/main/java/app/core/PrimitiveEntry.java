package app.core;

/**
 * One key's primitive in a primitive set: the full and the plain primitive, the output prefix
 * (identifier) that routes ciphertexts to it, and the key's status, prefix type, id, type URL and
 * parsed key.
 */
public final class PrimitiveEntry {
    public final Object fullPrimitive;
    public final Object primitive;
    public final byte[] identifier;
    public final KeyState status;
    public final PrefixType outputPrefixType;
    public final int keyId;
    public final String keyType;
    public final CoroutineFactory key;

    /**
     * No argument is checked. Every one except identifier is stored as passed.
     */
    public PrimitiveEntry(Object fullPrimitive, Object primitive, byte[] identifier, KeyState status, PrefixType outputPrefixType, int keyId, String keyType, CoroutineFactory key) {
        this.fullPrimitive = fullPrimitive;
        this.primitive = primitive;
        // Kept as a copy, so the caller's array can change without moving the entry.
        this.identifier = identifier == null ? null : identifier.clone();
        this.status = status;
        this.outputPrefixType = outputPrefixType;
        this.keyId = keyId;
        this.keyType = keyType;
        this.key = key;
    }
}
