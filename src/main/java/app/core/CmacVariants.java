/*
 * Turns the output prefix type read from a serialized key into the variant CmacParameters holds,
 * and rejects any type without a match.
 */
package app.core;

import java.security.GeneralSecurityException;

/** Maps a serialized key's output prefix type to the AES-CMAC key variant. */
public final class CmacVariants {
    private CmacVariants() {
    }

    public static KeyVariant fromPrefixType(PrefixType prefixType) throws GeneralSecurityException {
        switch (prefixType) {
            case TINK:
                return KeyVariant.TINK;
            case CRUNCHY:
                return KeyVariant.CRUNCHY;
            case LEGACY:
                return KeyVariant.LEGACY;
            // RAW keys carry no output prefix, so they map to NO_PREFIX.
            case RAW:
                return KeyVariant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.code());
        }
    }
}
