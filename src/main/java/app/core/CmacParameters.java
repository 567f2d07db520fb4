/*
 * Checks AES-CMAC settings as they are built, so a held instance has a key of 16 or 32 bytes and a
 * tag of 10 to 16 bytes; the variant is stored as given.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/** AES-CMAC parameters: a 16- or 32-byte key, a 10 to 16 byte tag and the output prefix variant. */
public final class CmacParameters {
    public final int keySize;
    public final int tagSize;
    public final KeyVariant variant;

    public CmacParameters(int keySize, int tagSize, KeyVariant variant) throws GeneralSecurityException {
        // Sizes are in bytes, so a 24-byte AES-192 key is refused here.
        if (keySize != 16 && keySize != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", keySize));
        }
        // Both bounds are inclusive: 10 and 16 pass, 9 and 17 throw.
        if (tagSize < 10 || tagSize > 16) {
            throw new GeneralSecurityException("Invalid tag size for AesCmacParameters: " + tagSize);
        }
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    @Override
    public String toString() {
        return "AES-CMAC Parameters (variant: " + variant + ", " + tagSize + "-byte tags, and " + keySize + "-byte key)";
    }
}
