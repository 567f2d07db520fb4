package app.core;

import java.util.Arrays;

/**
 * An immutable run of bytes, as a PreferenceBase reads a stored value from.
 */
public final class ByteData {
    private final byte[] bytes;

    public ByteData(byte[] bytes) {
        // Bytes are copied in and out, so no caller can change the held bytes.
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by content, not identity, so instances can key maps.
        return obj instanceof ByteData && Arrays.equals(bytes, ((ByteData) obj).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
