/*
 * Holds AES-EAX parameter sizes, all in bytes, together with the output prefix variant. The
 * constructor throws for any size outside the accepted sets, so every instance that exists carries
 * sizes that passed these checks.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/** AES-EAX parameters: key, IV and tag sizes in bytes and the output prefix variant. */
public final class AesEaxKeyManagerImpl {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final KeyVariant variant;

    public AesEaxKeyManagerImpl(int keySize, int ivSize, int tagSize, KeyVariant variant) throws GeneralSecurityException {
        // These are the AES-128, AES-192 and AES-256 key lengths; any other size, such as 20,
        // throws.
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
        }
        // Only 12- and 16-byte IVs pass; for example, 8 throws.
        if (ivSize != 12 && ivSize != 16) {
            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSize));
        }
        // Any tag size from 0 to 16 inclusive is accepted; -1 or 17 throws.
        if (tagSize < 0 || tagSize > 16) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; value must be at most 16 bytes", tagSize));
        }
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    @Override
    public String toString() {
        // For example, key 32, IV 16 and tag 16 print as "... 16-byte IV, 16-byte tag, and 32-byte
        // key)", with the variant's own toString first.
        return "AesEax Parameters (variant: " + variant + ", " + ivSize + "-byte IV, " + tagSize + "-byte tag, and " + keySize + "-byte key)";
    }
}
