/*
 * The array is held without copying, and equals and hashCode read it on each call, so it must not
 * change while the key sits in a hash map or a sorted set.
 */
package app.core;

import java.util.Arrays;

/**
 * An output prefix as a map key: equal and hashed by its bytes, ordered by length then bytes.
 */
public final class PrimitiveKey implements Comparable<PrimitiveKey> {
    public final byte[] bytes;

    public PrimitiveKey(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrimitiveKey && Arrays.equals(bytes, ((PrimitiveKey) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public int compareTo(PrimitiveKey other) {
        // A null array counts as length 0 for ordering, as an empty one does.
        int length = bytes == null ? 0 : bytes.length;
        int otherLength = other.bytes == null ? 0 : other.bytes.length;
        if (length != otherLength) {
            // Length decides first: [ff] sorts before [00 00] whatever the bytes.
            return length - otherLength;
        }
        for (int i = 0; i < length; i++) {
            // Masking with 0xff compares the bytes as unsigned, so 0x80 (which is -128 as a signed
            // byte) sorts after 0x7f.
            int a = bytes[i] & 0xff;
            int b = other.bytes[i] & 0xff;
            if (a != b) {
                return a - b;
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        if (bytes == null) {
            return "null";
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // Two lowercase hex digits per byte: the bytes 0x0a and 0xff print as 0aff.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
