/*
 * Value type wrapping a strictly positive pixel count. Equality, hash and text all derive from
 * that single int.
 */
package app.core;

public final class PixelOffset extends IoUtils {
    public final int pixels;

    public PixelOffset(int pixels) {
        this.pixels = pixels;
        // Zero and negative values throw, so every constructed instance holds at least 1.
        if (pixels <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PixelOffset) && this.pixels == ((PixelOffset) obj).pixels;
    }

    public final int hashCode() {
        return this.pixels;
    }

    public final String toString() {
        return String.valueOf(this.pixels);
    }
}
