package app.core;

/**
 * The output prefix a parsed key uses: TINK (0x01 and the key id), CRUNCHY and LEGACY (0x00 and
 * the key id) or NO_PREFIX. The per-algorithm names are the ones the key parsers use; AEAD keys
 * treat LEGACY as CRUNCHY, while MACs keep LEGACY apart because it also changes the tagged data.
 */
public final class KeyVariant {
    /**
     * Variants are compared with ==, so these four are the only instances; the constructor is
     * private.
     */
    public static final KeyVariant TINK = new KeyVariant("TINK");
    public static final KeyVariant CRUNCHY = new KeyVariant("CRUNCHY");
    public static final KeyVariant LEGACY = new KeyVariant("LEGACY");
    public static final KeyVariant NO_PREFIX = new KeyVariant("NO_PREFIX");

    /**
     * These are aliases, not new values: each name is one of the four shared instances.
     */
    public static final KeyVariant cmacNoPrefix = NO_PREFIX;
    public static final KeyVariant eaxNoPrefix = NO_PREFIX;
    public static final KeyVariant eaxPrefixed = TINK;
    public static final KeyVariant eaxLegacy = CRUNCHY;
    public static final KeyVariant gcmNoPrefix = NO_PREFIX;
    public static final KeyVariant gcmPrefixed = TINK;
    public static final KeyVariant gcmLegacy = CRUNCHY;
    public static final KeyVariant gcmSivNoPrefix = NO_PREFIX;
    public static final KeyVariant gcmSivPrefixed = TINK;
    public static final KeyVariant gcmSivLegacy = CRUNCHY;
    public static final KeyVariant chachaNoPrefix = NO_PREFIX;
    public static final KeyVariant chachaPrefixed = TINK;
    public static final KeyVariant chachaLegacy = CRUNCHY;
    public static final KeyVariant hmacNoPrefix = NO_PREFIX;

    public final String name;

    private KeyVariant(String name) {
        this.name = name;
    }

    /** Only NO_PREFIX keys go without an id; every other variant writes the id into its prefix. */
    public boolean hasIdRequirement() {
        return this != NO_PREFIX;
    }

    /** The bytes output made with a key of this variant and id starts with. */
    public byte[] outputPrefix(Integer id) {
        if (this == NO_PREFIX) {
            return new byte[0];
        }
        // Unboxing a null id throws NullPointerException, so every prefixed variant needs an id.
        int keyId = id;
        // TINK starts with 0x01; CRUNCHY and LEGACY both start with 0x00.
        byte first = this == TINK ? (byte) 1 : (byte) 0;
        // The id follows big-endian: TINK with id 0x01020304 gives 01 01 02 03 04, five bytes.
        return new byte[]{first, (byte) (keyId >>> 24), (byte) (keyId >>> 16), (byte) (keyId >>> 8), (byte) keyId};
    }

    @Override
    public String toString() {
        return name;
    }
}
