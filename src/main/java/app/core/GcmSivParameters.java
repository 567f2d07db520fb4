/*
 * Checks the AES-GCM-SIV key size in the constructor and stores the variant without a check.
 */
package app.core;

import java.security.InvalidAlgorithmParameterException;

/** AES-GCM-SIV parameters: a 16- or 32-byte key and the output prefix variant. */
public final class GcmSivParameters {
    public final int keySize;
    public final KeyVariant variant;

    public GcmSivParameters(int keySize, KeyVariant variant) throws InvalidAlgorithmParameterException {
        // Unlike GcmParameters, a 24-byte key is refused here.
        if (keySize != 16 && keySize != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize));
        }
        this.keySize = keySize;
        this.variant = variant;
    }

    @Override
    public String toString() {
        return "AesGcmSiv Parameters (variant: " + variant + ", " + keySize + "-byte key)";
    }
}
