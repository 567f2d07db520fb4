package app.core;

import java.security.GeneralSecurityException;

/**
 * A parsed secret key (AES-CMAC, AES-EAX, AES-GCM, AES-GCM-SIV, ChaCha20-Poly1305 or HMAC): its
 * parameters, key bytes, id requirement and the output prefix those give. The key parsers return
 * keys as CoroutineFactory, the base the code gives them; kind is the KeyBuilder kind that made it.
 */
public final class SymmetricKey extends CoroutineFactory {
    public final Object parameters;
    public final KeyVariant variant;
    private final KeyInfo keyBytes;
    public final Integer idRequirement;
    private final byte[] outputPrefix;

    /**
     * Checks run in order: parameters and variant, key bytes, size, then id. The first failure
     * throws GeneralSecurityException and no key is made.
     */
    public SymmetricKey(int kind, Object parameters, KeyVariant variant, int keySize, KeyInfo keyBytes, Integer idRequirement) throws GeneralSecurityException {
        super(kind);
        if (parameters == null || variant == null) {
            throw new GeneralSecurityException("Cannot build without parameters");
        }
        if (keyBytes == null) {
            throw new GeneralSecurityException("Cannot build without key bytes");
        }
        // keySize is whatever the caller's parameters demand; any other length is rejected.
        if (keyBytes.size() != keySize) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        // The id lives in the output prefix, so a prefixed key needs one and a raw key must not
        // have one.
        if (variant.hasIdRequirement() && idRequirement == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!variant.hasIdRequirement() && idRequirement != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        this.parameters = parameters;
        this.variant = variant;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
        // Computed once from the variant and id, so every later read returns the same prefix.
        this.outputPrefix = variant.outputPrefix(idRequirement);
    }

    /** Only holders of the key access token get the secret bytes. */
    public byte[] getKeyBytes(SharedInstances access) {
        // A null token throws before the key bytes are touched.
        if (access == null) {
            throw new NullPointerException("SecretKeyAccess required");
        }
        return keyBytes.toBytes();
    }

    public byte[] getOutputPrefix() {
        // A copy, so callers cannot change the stored prefix.
        return outputPrefix.clone();
    }
}
