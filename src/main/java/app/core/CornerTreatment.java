package app.core;

/**
 * How a shape's corner is drawn: the corner's path is written into a ShapePathBuilder for a corner
 * of the given angle and size, grown by the interpolation (0 square, 1 full).
 */
public abstract class CornerTreatment {

    // The cornerFamily attribute: 0 rounded, 1 cut.
    public static CornerTreatment fromCornerFamily(int cornerFamily) {
        // Any value other than 1, not just 0, gives a rounded corner.
        return cornerFamily == 1 ? new CutCornerTreatment() : new RoundedCornerTreatment();
    }

    public abstract void getCornerPath(ShapePathBuilder path, float angle, float interpolation, float size);
}
