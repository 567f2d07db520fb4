/*
 * Holds an AES-GCM-SIV key configuration as two final fields: the key size in bytes and the output
 * prefix variant. Two instances are equal only when both fields match, the hash is built from the
 * same pair, and toString prints the variant followed by the key size.
 */
package app.core;

import java.util.Objects;

public final class AesGcmSivParameters extends Parameters {
  public final int keySizeBytes;
  public final OutputPrefixType variant;

  public AesGcmSivParameters(int keySizeBytes, OutputPrefixType variant) {
    this.keySizeBytes = keySizeBytes;
    this.variant = variant;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof AesGcmSivParameters)) {
      return false;
    }
    AesGcmSivParameters that = (AesGcmSivParameters) o;
    // The variant is compared with ==, so equal instances must hold the same variant object.
    return that.keySizeBytes == keySizeBytes && that.variant == variant;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(keySizeBytes, variant);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("AesGcmSiv Parameters (variant: ");
    sb.append(variant);
    sb.append(", ");
    return StringBuilderHelper.build(sb, "-byte key)", keySizeBytes);
  }

}
