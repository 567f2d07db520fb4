package app.core;

/**
 * Cuts a shape's corner with a straight chamfer of length size along each edge, scaled by the
 * interpolation so the corner can animate between square and cut.
 */
public final class AlternateSerializer extends AnimationUtils {
    public float size;

    @Override
    public void applyLayoutOffsets(ShapePathBuilder path, float angle, float interpValue) {
        // An interpValue of 0 gives a square corner and 1 the full cut; e.g. size 8 at 0.5 cuts 4
        // along each edge.
        float length = size * interpValue;
        path.reset(0, length, 180, 180 - angle);
        // At angle 90 the line runs from (0, length) to (length, 0).
        path.lineTo((float) (Math.sin(Math.toRadians(angle)) * length), (float) (Math.sin(Math.toRadians(90 - angle)) * length));
    }

    // A reset corner is square again.
    @Override
    public void onReset() {
        size = 0;
    }
}
