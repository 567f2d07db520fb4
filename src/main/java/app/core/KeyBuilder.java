package app.core;

import java.security.GeneralSecurityException;

/**
 * Builder for the parsed secret keys and their parameters; kind says what it builds (1 AES-CMAC
 * key, 2 AES-CMAC parameters, 3 AES-EAX key, 4 AES-GCM key, 5 AES-GCM-SIV key, 9 HMAC key). A
 * parameters builder keeps the tag size in extra and the variant in idRequirement; a key builder
 * keeps the key bytes in extra and the id in idRequirement.
 */
public final class KeyBuilder {
    public final int kind;
    public boolean keySizeSet;
    public int keySize;
    public Object parameters;
    public Object extra;
    public Object idRequirement;

    /**
     * Made with keySizeSet true, the builder passes the key size check with keySize still 0 until
     * setKeySize is called.
     */
    public KeyBuilder(int kind, boolean keySizeSet) {
        this.kind = kind;
        this.keySizeSet = keySizeSet;
    }

    public void setKeySize(int keySize) {
        this.keySize = keySize;
        this.keySizeSet = true;
    }

    public CmacParameters buildCmacParameters() throws GeneralSecurityException {
        // The three checks run in this order, so the first missing setting is the one reported.
        if (!keySizeSet) {
            throw new GeneralSecurityException("key size not set");
        }
        if (extra == null) {
            throw new GeneralSecurityException("tag size not set");
        }
        if (idRequirement == null) {
            throw new GeneralSecurityException("variant not set");
        }
        // extra must hold an Integer and idRequirement a KeyVariant; any other type throws
        // ClassCastException here.
        return new CmacParameters(keySize, (Integer) extra, (KeyVariant) idRequirement);
    }

    public CoroutineFactory buildCmacKey() throws GeneralSecurityException {
        CmacParameters params = (CmacParameters) parameters;
        // With no parameters set, the key gets a null variant and key size 0. No check is made
        // here, so SymmetricKey receives these values as they are.
        return new SymmetricKey(kind, params, params == null ? null : params.variant, params == null ? 0 : params.keySize, (KeyInfo) extra, (Integer) idRequirement);
    }

    public CoroutineFactory buildEaxKey() throws GeneralSecurityException {
        AesEaxKeyManagerImpl params = (AesEaxKeyManagerImpl) parameters;
        return new SymmetricKey(kind, params, params == null ? null : params.variant, params == null ? 0 : params.keySize, (KeyInfo) extra, (Integer) idRequirement);
    }

    public CoroutineFactory buildGcmKey() throws GeneralSecurityException {
        GcmParameters params = (GcmParameters) parameters;
        return new SymmetricKey(kind, params, params == null ? null : params.variant, params == null ? 0 : params.keySize, (KeyInfo) extra, (Integer) idRequirement);
    }

    public CoroutineFactory buildGcmSivKey() throws GeneralSecurityException {
        GcmSivParameters params = (GcmSivParameters) parameters;
        return new SymmetricKey(kind, params, params == null ? null : params.variant, params == null ? 0 : params.keySize, (KeyInfo) extra, (Integer) idRequirement);
    }

    public CoroutineFactory buildHmacKey() throws GeneralSecurityException {
        EncryptionParams params = (EncryptionParams) parameters;
        return new SymmetricKey(kind, params, params == null ? null : params.variant, params == null ? 0 : params.keySize, (KeyInfo) extra, (Integer) idRequirement);
    }
}
