package app.core;

/**
 * The size an image is decoded for; a side given in pixels is a PixelDimension, any other side
 * is unbounded.
 */
public final class TargetSize {
    /**
     * Either side can be unbounded on its own.
     */
    public final LazyFactory width;
    public final LazyFactory height;

    public TargetSize(LazyFactory width, LazyFactory height) {
        this.width = width;
        this.height = height;
    }
}
