package app.core;

import com.google.zxing.Binarizer;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * Turns the luminance of a cropped preview frame into black and white with zxing's hybrid
 * (local threshold) binarizer, which copes with the uneven light of camera images.
 */
public final class LuminanceBinarizer {
    public final YuvCroppedImage source;
    public final Binarizer binarizer;

    public LuminanceBinarizer(YuvCroppedImage source) {
        this.source = source;
        // The crop rectangle must fit inside dataWidth by dataHeight, or zxing throws
        // IllegalArgumentException; false means the image is not mirrored.
        this.binarizer = new HybridBinarizer(new PlanarYUVLuminanceSource(source.data, source.dataWidth, source.dataHeight,
                source.cropLeft, source.cropTop, source.cropWidth, source.cropHeight, false));
    }
}
