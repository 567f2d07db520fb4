package app.core;

import java.security.GeneralSecurityException;

/** Builds ChaCha20-Poly1305 keys, whose only parameter is the variant (the key is 32 bytes). */
public final class ChaChaKeys {
    /** The SymmetricKey kind of ChaCha20-Poly1305 keys, after KeyBuilder's kinds. */
    public static final int KIND = 10;

    private ChaChaKeys() {
    }

    public static CoroutineFactory create(KeyVariant variant, KeyInfo keyBytes, Integer idRequirement) throws GeneralSecurityException {
        // 32 is the ChaCha20-Poly1305 key length in bytes, the same for every variant.
        return new SymmetricKey(KIND, variant, variant, 32, keyBytes, idRequirement);
    }
}
