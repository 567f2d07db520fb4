package app.core;

import java.util.Objects;

/**
 * A requested image size in pixels; a null side is undefined (the image's own size on that side).
 * ORIGINAL leaves both sides undefined.
 */
public final class ImageSize {
    public static final ImageSize ORIGINAL = new ImageSize(null, null);

    public final Integer width;
    public final Integer height;

    public ImageSize(Integer width, Integer height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        // Sides compare by value, so two undefined sides match and any new ImageSize(null, null)
        // equals ORIGINAL.
        return other instanceof ImageSize && Objects.equals(width, ((ImageSize) other).width) && Objects.equals(height, ((ImageSize) other).height);
    }

    @Override
    public int hashCode() {
        // A null side hashes as 0, which keeps hashCode consistent with equals.
        return Objects.hashCode(width) * 31 + Objects.hashCode(height);
    }
}
