package app.core;

public final class SizeMath {
    private SizeMath() {
    }

    /** The scale that takes a source size to the destination: the larger ratio to fill, the smaller to fit. */
    public static double sizeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ImageFillMode mode) {
        // For example, 200x100 into 100x100 gives ratios 0.5 and 1.0: FILL gives 1.0, fit gives
        // 0.5. A zero source side gives Infinity, or NaN when the destination side is also 0.
        double widthPercent = dstWidth / (double) srcWidth;
        double heightPercent = dstHeight / (double) srcHeight;
        return mode == ImageFillMode.FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }
}
