package app.core;

/**
 * Cuts the corner off with a straight line between the two points size away from it.
 */
public final class CutCornerTreatment extends CornerTreatment {

    @Override
    public void getCornerPath(ShapePathBuilder path, float angle, float interpolation, float size) {
        float cut = size * interpolation;
        path.reset(0, cut, 180, 180 - angle);
        // sin(90 - angle) is cos(angle), so an angle of 90 ends the cut at (cut, 0).
        path.lineTo((float) (Math.sin(Math.toRadians(angle)) * cut), (float) (Math.sin(Math.toRadians(90 - angle)) * cut));
    }
}
