package app.core;

import com.google.zxing.BinaryBitmap;

/**
 * The black and white image a decoder reads, built lazily by zxing from the binarizer.
 */
public final class BinaryImage {
    public final BinaryBitmap bitmap;

    public BinaryImage(LuminanceBinarizer binarizer) {
        // Keeps only zxing's bitmap; the binarizer wrapper is not retained.
        this.bitmap = new BinaryBitmap(binarizer.binarizer);
    }
}
