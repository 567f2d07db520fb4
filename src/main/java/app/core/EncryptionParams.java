package app.core;

/**
 * HMAC parameters as StateFlowHolder2.build() checks them: key and tag size in bytes, the output
 * prefix variant and the hash.
 */
public final class EncryptionParams {
    public final int keySize;
    public final int tagSize;
    public final KeyVariant variant;
    public final HashType hashType;

    public EncryptionParams(Integer keySize, Integer tagSize, KeyVariant variant, HashType hashType) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
        this.hashType = hashType;
    }

    @Override
    public String toString() {
        return "HMAC Parameters (variant: " + variant + ", hashType: " + hashType + ", " + tagSize + "-byte tags, and " + keySize + "-byte key)";
    }
}
