package app.core;

/** Bit set kept as a chain of 64-bit words; bits past the first word live in {@link #next}. */
public final class LongBitSet {
    static final int BITS_PER_WORD = 64;
    /**
     * Equals Long.MIN_VALUE, the top bit (63) of a word.
     */
    static final long LAST_BIT = -9223372036854775808L;
    public long bits = 0;
    public LongBitSet next;

    public final void clearBit(int i) {
        if (i >= BITS_PER_WORD) {
            LongBitSet longBitSet = this.next;
            if (longBitSet != null) {
                longBitSet.clearBit(i - BITS_PER_WORD);
                return;
            }
            return;
        }
        // XOR with -1 inverts the single-bit mask, so only bit i is cleared.
        this.bits &= (1L << i) ^ (-1);
    }

    /**
     * Counts set bits at indexes below i across the chain; with no next word, any i of 64 or more
     * counts the whole word.
     */
    public final int countBitsBelow(int i) {
        LongBitSet longBitSet = this.next;
        if (longBitSet == null) {
            if (i >= BITS_PER_WORD) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount(this.bits & ((1L << i) - 1));
        } else if (i < BITS_PER_WORD) {
            return Long.bitCount(this.bits & ((1L << i) - 1));
        } else {
            return longBitSet.countBitsBelow(i - BITS_PER_WORD) + Long.bitCount(this.bits);
        }
    }

    public final void allocateNext() {
        if (this.next == null) {
            this.next = new LongBitSet();
        }
    }

    public final boolean getBit(int i) {
        if (i >= BITS_PER_WORD) {
            // Reading past the chain allocates an empty next word as a side effect.
            allocateNext();
            return this.next.getBit(i - BITS_PER_WORD);
        }
        return (this.bits & (1L << i)) != 0;
    }

    /**
     * Inserts a bit at i and shifts every bit from i upward by one, across word boundaries.
     */
    public final void insertBit(int i, boolean value) {
        boolean carry;
        if (i >= BITS_PER_WORD) {
            allocateNext();
            this.next.insertBit(i - BITS_PER_WORD, value);
            return;
        }
        long word = this.bits;
        // Bit 63 would be shifted out of this word, so it is saved to carry into the next word.
        if ((Long.MIN_VALUE & word) != 0) {
            carry = true;
        } else {
            carry = false;
        }
        long lowerMask = (1L << i) - 1;
        // Example: bits 0b101 with i = 1 keep the low bit 0b1, shift the upper part 0b100 to
        // 0b1000, and give 0b1001; setBit(1) then makes 0b1011.
        this.bits = (((~lowerMask) & word) << 1) | (word & lowerMask);
        if (value) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // Even a false carry is inserted when a next word exists, so the following words also
        // shift up by one and positions stay aligned.
        if (carry || this.next != null) {
            allocateNext();
            this.next.insertBit(0, carry);
        }
    }

    /**
     * Removes bit i and returns whether it was set; every higher bit moves down by one, and bit 0
     * of the next word refills bit 63.
     */
    public final boolean removeBit(int i) {
        if (i >= BITS_PER_WORD) {
            allocateNext();
            return this.next.removeBit(i - BITS_PER_WORD);
        }
        long mask = 1L << i;
        long word = this.bits;
        boolean wasSet = (word & mask) != 0;
        long cleared = word & (mask ^ (-1));
        this.bits = cleared;
        long lowerMask = mask - 1;
        // Bits below i stay, bits above it move down by one.
        this.bits = (cleared & lowerMask) | Long.rotateRight((~lowerMask) & cleared, 1);
        LongBitSet longBitSet = this.next;
        if (longBitSet != null) {
            if (longBitSet.getBit(0)) {
                setBit(63);
            }
            this.next.removeBit(0);
        }
        return wasSet;
    }

    public final void clearAll() {
        this.bits = 0L;
        LongBitSet longBitSet = this.next;
        if (longBitSet != null) {
            longBitSet.clearAll();
        }
    }

    public final void setBit(int i) {
        if (i >= BITS_PER_WORD) {
            allocateNext();
            this.next.setBit(i - BITS_PER_WORD);
            return;
        }
        this.bits = (1L << i) | this.bits;
    }

    @Override
    public final String toString() {
        if (this.next == null) {
            return Long.toBinaryString(this.bits);
        }
        // Higher words come first, each separated by "xx", so the lowest bits end up at the right.
        return this.next.toString() + "xx" + Long.toBinaryString(this.bits);
    }
}
