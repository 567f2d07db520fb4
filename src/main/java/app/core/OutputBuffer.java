package app.core;

import java.util.Arrays;

/**
 * The growing output of the trie builder. Every entry is one 4-byte big-endian int, which is why
 * the builder counts offsets as size / 4; size is in bytes.
 */
public final class OutputBuffer {
    public long size;
    private byte[] data = new byte[64];

    // Named for the trie's entries, which are ints: a byte value, a count or a negated offset.
    public void writeByte(int value) {
        ensureCapacity(size + 4);
        int at = (int) size;
        data[at] = (byte) (value >>> 24);
        data[at + 1] = (byte) (value >>> 16);
        data[at + 2] = (byte) (value >>> 8);
        data[at + 3] = (byte) value;
        size += 4;
    }

    // Appends the other buffer's entries; the other buffer is left as it was.
    public void writeAll(OutputBuffer other) {
        ensureCapacity(size + other.size);
        // Copies other.size bytes, not other.data.length, so unused capacity is not copied.
        System.arraycopy(other.data, 0, data, (int) size, (int) other.size);
        size += other.size;
    }

    private void ensureCapacity(long needed) {
        if (needed > data.length) {
            // Grows at least twofold, so appends cost amortized constant time; e.g. 64 bytes grow
            // to 128.
            data = Arrays.copyOf(data, (int) Math.max(needed, data.length * 2L));
        }
    }
}
