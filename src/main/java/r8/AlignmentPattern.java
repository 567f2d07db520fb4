package r8;

/**
 * An alignment pattern found in a QR code image: its center (x, y) and estimated module size.
 */
public final class AlignmentPattern {
    public final float x;
    public final float y;
    public final float estimatedModuleSize;

    /**
     * Coordinates are image pixels and may fall between pixels, since they are run centers.
     */
    public AlignmentPattern(float x, float y, float estimatedModuleSize) {
        this.x = x;
        this.y = y;
        this.estimatedModuleSize = estimatedModuleSize;
    }
}
