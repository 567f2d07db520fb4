package app.core;

/**
 * Rounds the corner with an arc of radius size (a quarter circle for a right angle).
 */
public final class RoundedCornerTreatment extends CornerTreatment {

    @Override
    public void getCornerPath(ShapePathBuilder path, float angle, float interpolation, float size) {
        // For example, size 10 at interpolation 0.5 gives radius 5 and a 10 by 10 arc box.
        float radius = size * interpolation;
        path.reset(0, radius, 180, 180 - angle);
        path.addArc(0, 0, 2 * radius, 2 * radius, 180, angle);
    }
}
