package app.core;

/**
 * The modules of an encoded QR code: width by height, get(x, y) is true for a dark module.
 */
public final class BitMatrix {
    public final com.google.zxing.common.BitMatrix matrix;
    public final int width;
    public final int height;

    public BitMatrix(com.google.zxing.common.BitMatrix matrix) {
        this.matrix = matrix;
        this.width = matrix.getWidth();
        this.height = matrix.getHeight();
    }

    public boolean get(int x, int y) {
        // x must lie in 0..width-1 and y in 0..height-1.
        return matrix.get(x, y);
    }
}
