package app.core;

/**
 * Rounds a shape's corner with a quarter circle (for a right angle) of radius size, scaled by the
 * interpolation so the corner can animate between square and round.
 */
public final class RoundCornerStyle extends AnimationUtils {
    public float size;

    @Override
    public void applyLayoutOffsets(ShapePathBuilder path, float angle, float interpValue) {
        // At interpValue 0 the radius is 0 and the corner is square. For example, size 8 at 0.5
        // gives radius 4.
        float radius = size * interpValue;
        path.reset(0, radius, 180, 180 - angle);
        // The arc's bounding box is 2 * radius square; the arc starts at 180 degrees and sweeps
        // angle.
        path.addArc(0, 0, 2 * radius, 2 * radius, 180, angle);
    }

    // A reset corner is square again.
    @Override
    public void onReset() {
        size = 0;
    }
}
