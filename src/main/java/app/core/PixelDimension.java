package app.core;

/**
 * A side of a TargetSize in pixels. TargetSize holds its sides under the LazyFactory type, so this
 * is one; it makes no value (kind -1).
 */
public final class PixelDimension extends LazyFactory {
    public final int pixels;

    public PixelDimension(int pixels) {
        // Kind -1 means this factory is never asked for a value. pixels is the only data it
        // carries.
        super(-1);
        this.pixels = pixels;
    }
}
