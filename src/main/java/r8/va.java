package r8;

import com.google.zxing.common.BitMatrix;

/**
 * A two-dimensional matrix of bits (zxing's BitMatrix under its short names): f is its height,
 * and b(x, y) tells whether a bit is set.
 */
public final class va {
    public final BitMatrix bits;
    public final int f;

    public va(BitMatrix bits) {
        this.bits = bits;
        this.f = bits.getHeight();
    }

    public final boolean b(int x, int y) {
        return this.bits.get(x, y);
    }
}
