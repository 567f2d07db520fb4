package app.core;

import java.io.Serializable;

/**
 * Immutable bytes of a message field (a protobuf bytes value). ByteStringImpl holds a whole array,
 * SubByteString a range of one.
 */
public abstract class ByteString implements Serializable {
    public static final ByteString EMPTY = new ByteStringImpl(new byte[0]);

    /** The byte at index, bounds checked. */
    public abstract byte byteAt(int index);

    /** The byte at index without a bounds check: callers pass 0 <= index < size(). */
    public abstract byte internalByteAt(int index);

    public abstract int size();

    /** Copies the first count bytes into target from its start. */
    public abstract void f(byte[] target, int count);

    /** Checks that start..end lies within 0..size and returns its length. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        // One sign test covers all four cases: a negative start, end, length or room past end sets
        // the sign bit.
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            // Reached when end exceeds size, e.g. start 2, end 10, size 8.
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }
}
