/*
 * Wraps a 32-bit int read as unsigned, with unsigned ordering and decimal text.
 */
package app.core;

/**
 * An unsigned 32-bit integer.
 */
public final class UnsignedInt implements Comparable {
    public static final int MIN_VALUE = 0;
    /**
     * All bits set, which as unsigned is 4294967295.
     */
    public static final int MAX_VALUE = -1;
    public static final int SIZE_BITS = 32;
    public static final int SIZE_BYTES = 4;
    
    public final int value;
    
    public UnsignedInt(int value) {
        this.value = value;
    }

    /**
     * Example: -1 becomes 0x7FFFFFFF and 1 becomes 0x80000001, so -1 orders above 1, as unsigned.
     */
    @Override
    public final int compareTo(final Object other) {
        int otherValue = ((UnsignedInt) other).value;
        // Flipping the sign bit makes signed comparison order the values as unsigned.
        return Intrinsics.compare(this.value ^ 0x80000000, otherValue ^ 0x80000000);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UnsignedInt && this.value == ((UnsignedInt) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        // Widening with the mask keeps the low 32 bits, so -1 prints as 4294967295.
        return String.valueOf(value & 0xffffffffL);
    }
}
