package app.core;

/**
 * Converts the HMAC proto's enums to parameter values. Unknown values throw
 * IllegalArgumentException, which the key parser reports as a parse failure.
 */
public final class HmacEnums {
    private HmacEnums() {
    }

    public static HashType toHashType(HashType protoHash) {
        // Both a null hash and an unset hash fail here, before any parameter is built.
        if (protoHash == null || protoHash == HashType.UNKNOWN_HASH) {
            throw new IllegalArgumentException("Unable to parse HashType: " + protoHash);
        }
        return protoHash;
    }

    public static KeyVariant toVariant(PrefixType prefixType) {
        switch (prefixType) {
            case TINK:
                return KeyVariant.TINK;
            case CRUNCHY:
                return KeyVariant.CRUNCHY;
            case LEGACY:
                return KeyVariant.LEGACY;
            case RAW:
                // RAW keys carry no output prefix, hence NO_PREFIX.
                return KeyVariant.NO_PREFIX;
            default:
                // A null prefixType throws NullPointerException at the switch instead of reaching
                // this message.
                throw new IllegalArgumentException("Unable to parse OutputPrefixType: " + prefixType.code());
        }
    }
}
