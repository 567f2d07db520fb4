package app.core;

import java.util.Objects;

/**
 * HMAC parameters: key size and tag size in bytes, the variant (which output prefix the tags
 * get) and the hash function. The builder in StateFlowHolder2 checks them.
 */
public final class EncryptionParams {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final HashType variant;
    public final HashType hashType;

    public EncryptionParams(int keySizeBytes, int tagSizeBytes, HashType variant, HashType hashType) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
        this.hashType = hashType;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EncryptionParams)) {
            return false;
        }
        EncryptionParams params = (EncryptionParams) other;
        return params.keySizeBytes == keySizeBytes && params.tagSizeBytes == tagSizeBytes && params.variant == variant && params.hashType == hashType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(EncryptionParams.class, keySizeBytes, tagSizeBytes, variant, hashType);
    }

    @Override
    public String toString() {
        return "HMAC Parameters (variant: " + variant + ", hashType: " + hashType + ", " + tagSizeBytes + "-byte tags, and " + keySizeBytes + "-byte key)";
    }
}
