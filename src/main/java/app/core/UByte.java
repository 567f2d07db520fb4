package app.core;

/**
 * An unsigned byte as UByteSerializer reads and writes it: the raw 8 bits, kept in a signed byte
 * (200 is held as -56).
 */
public final class UByte {
    public final byte data;

    public UByte(byte data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UByte && ((UByte) other).data == data;
    }

    @Override
    public int hashCode() {
        // Hashes the signed value: 200 hashes as -56, consistent with equals.
        return data;
    }

    @Override
    public String toString() {
        // Masking with 0xFF prints 200, not -56.
        return String.valueOf(data & 0xFF);
    }
}
