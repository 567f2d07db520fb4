package app.core;

/**
 * How an image is scaled into its target size (coil's Scale): to fill it or to fit inside it.
 */
public enum ImageScale {
    /**
     * FILL uses the larger of the width and height ratios and FIT the smaller, so only FIT is sure
     * to stay within the target.
     */
    FILL,
    FIT
}
