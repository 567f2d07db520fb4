/*
 * The constructor used fixes switching_field. The byte[] constructor gives code 0 for bit reading,
 * and the three-int constructor gives a byte grid, or only two counters for code 2. The
 * no-argument constructor gives code 2 with a 256-slot BitBuffer array, and the View constructor
 * gives code 3 for insets. position and bitOffset mean different things per code, and each method
 * casts data to the type it expects, so calling one on the wrong kind of instance throws.
 */
package app.core;

import android.view.View;

import java.lang.reflect.Array;

/**
 * Bit reader, byte matrix or insets listener, depending on {@code switching_field}.
 */
public final class BitBuffer implements InsetsCallback {
    /**
     * Holds the byte[] to read, a byte[rows][columns] grid, a BitBuffer[256], or the View for code
     * 3; it is null for code 2 in the three-int constructor.
     */
    public final Object data;
    public final int switching_field;

    /**
     * Next byte index when reading bits, grid column count, or extra view height for code 3, where
     * a negative value leaves the height alone.
     */
    public int position;
    /**
     * Bits already used in the current byte (0 to 7 between reads), grid row count, or the base
     * top padding for code 3.
     */
    public int bitOffset;

    public BitBuffer(int i, int i2, int i3) {
        this.switching_field = i3;
        switch (i3) {
            case 2:
                this.data = null;
                this.position = i;
                i2 &= 7;
                // Keeps the low three bits and turns 0 into 8, so 13 gives 5 and 16 gives 8.
                this.bitOffset = i2 == 0 ? 8 : i2;
                break;
            default:
                this.data = (byte[][]) Array.newInstance(byte.class, new int[]{i2, i});
                this.position = i;
                this.bitOffset = i2;
                break;
        }
    }

    /**
     * Example: a 2-byte array at position 0 with bitOffset 3 has (2 - 0) * 8 - 3 = 13 bits left.
     */
    public final int availableBits() {
        return (((byte[]) this.data).length - this.position) * 8 - this.bitOffset;
    }

    /**
     * Takes the column first and then the row, in the same order as setByte.
     */
    public final byte getByte(int i, int i2) {
        return ((byte[][]) this.data)[i2][i];
    }

    @Override
    public final InsetsCompat onApplyInsets(View v, InsetsCompat insets) {
        int i = insets.impl.getInsets(7).top;
        View v2 = (View) this.data;
        int i2 = this.position;
        if (i2 >= 0) {
            // Example: position 48 and a top inset of 24 set the height to 72.
            v2.getLayoutParams().height = i2 + i;
            v2.setLayoutParams(v2.getLayoutParams());
        }
        v2.setPadding(v2.getPaddingLeft(), this.bitOffset + i, v2.getPaddingRight(), v2.getPaddingBottom());
        return insets;
    }

    /**
     * Returns i bits, most significant first and right-aligned. It finishes the partly used byte,
     * then takes whole bytes, then takes the top bits of the next byte. Example with bytes 0xB5,
     * 0x3C read from the start: readBits(3) masks with 0xE0 and shifts by 5, giving 5 and leaving
     * bitOffset at 3. readBits(7) then takes the low five bits 10101, moves to the next byte and
     * appends its top two bits 00, giving 84. A 32-bit read can be negative because its first bit
     * lands in the sign bit.
     */
    public final int readBits(int i) {
        if (i < 1 || i > 32 || i > availableBits()) {
            throw new IllegalArgumentException(String.valueOf(i));
        }
        int i2 = 0;
        int i3 = this.bitOffset;
        Object obj = this.data;
        if (i3 > 0) {
            int i4 = 8 - i3;
            int min = Math.min(i, i4);
            // The mask selects min bits starting bitOffset bits below the top; because the mask is
            // positive, the & also drops the byte's sign extension.
            i2 = (255 >> (8 - min) << (i4 - min)) & ((byte[]) obj)[this.position];
            i2 >>= i4 - min;
            i -= min;
            int i5 = this.bitOffset + min;
            this.bitOffset = i5;
            // Finishing a byte resets the offset, so the next read starts at the top of the
            // following byte.
            if (i5 == 8) {
                this.bitOffset = 0;
                this.position++;
            }
        }
        if (i > 0) {
            while (i >= 8) {
                i2 = (i2 << 8) | (((byte[]) obj)[this.position] & 255);
                this.position++;
                i -= 8;
            }
            if (i > 0) {
                int i6 = 8 - i;
                // position stays on this byte because only its top i bits are used; bitOffset
                // records how many.
                i2 = (i2 << i) | (((255 >> i6 << i6) & ((byte[]) obj)[this.position]) >> i6);
                this.bitOffset += i;
            }
        }
        return i2;
    }

    public final void setByte(int i, int i2, int i3) {
        ((byte[][]) this.data)[i2][i] = (byte) i3;
    }

    @Override
    public final String toString() {
        switch (this.switching_field) {
            case 1:
                int i = this.bitOffset;
                int i2 = this.position;
                StringBuilder sb = new StringBuilder((i2 * 2 * i) + 2);
                for (int i3 = 0; i3 < this.bitOffset; i3++) {
                    byte[] bArr = ((byte[][]) this.data)[i3];
                    for (int i4 = 0; i4 < i2; i4++) {
                        byte b = bArr[i4];
                        // Only 0 and 1 print as digits; any other value prints as a blank
                        // two-character cell.
                        if (b == 0) {
                            sb.append(" 0");
                        } else if (b != 1) {
                            sb.append("  ");
                        } else {
                            sb.append(" 1");
                        }
                    }
                    sb.append('\n');
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public BitBuffer(byte[] data) {
        this.switching_field = 0;
        this.data = data;
    }

    public BitBuffer() {
        this.switching_field = 2;
        this.data = new BitBuffer[256];
        this.position = 0;
        this.bitOffset = 0;
    }

    public BitBuffer(int padding, View dialogView, int bottomHeight) {
        this.switching_field = 3;
        this.position = padding;
        this.data = dialogView;
        this.bitOffset = bottomHeight;
    }
}
