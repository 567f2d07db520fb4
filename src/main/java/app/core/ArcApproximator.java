package app.core;

/**
 * Draws an SVG elliptical arc with cubic Béziers: the arc's centre and angles are worked out
 * from its end points (SVG 1.1, appendix F.6), then it is cut into pieces of at most 90
 * degrees, each drawn as one cubic curve.
 */
public final class ArcApproximator {
    private ArcApproximator() {
    }

    public static void approximate(float lastX, float lastY, float rx, float ry, float angle, boolean largeArc, boolean sweep, float x, float y, PathHandler handler) {
        // An arc that ends where it starts draws nothing; one with a zero radius is a line.
        if (lastX == x && lastY == y) {
            return;
        }
        if (rx == 0.0f || ry == 0.0f) {
            handler.lineTo(x, y);
            return;
        }
        // Negative radii count by their size.
        double radiusX = Math.abs(rx);
        double radiusY = Math.abs(ry);
        // The % operator keeps the sign, so -90 stays -90 degrees. Only cos and sin are used
        // afterwards.
        double rotation = Math.toRadians(angle % 360.0);
        double cos = Math.cos(rotation);
        double sin = Math.sin(rotation);

        // The midpoint between the ends, in the ellipse's own (unrotated) axes.
        double halfDx = (lastX - x) / 2.0;
        double halfDy = (lastY - y) / 2.0;
        double x1 = cos * halfDx + sin * halfDy;
        double y1 = -sin * halfDx + cos * halfDy;

        // Radii too small to reach from one end to the other are scaled up until they do.
        double radiiCheck = (x1 * x1) / (radiusX * radiusX) + (y1 * y1) / (radiusY * radiusY);
        if (radiiCheck > 1.0) {
            // Example: a radiiCheck of 4 doubles both radii, which puts both ends exactly on the
            // ellipse.
            double scale = Math.sqrt(radiiCheck);
            radiusX *= scale;
            radiusY *= scale;
        }
        double rxSq = radiusX * radiusX;
        double rySq = radiusY * radiusY;
        double x1Sq = x1 * x1;
        double y1Sq = y1 * y1;

        // Chooses between the two possible centres: the minus sign applies when largeArc equals
        // sweep.
        double sign = largeArc == sweep ? -1.0 : 1.0;
        double numerator = rxSq * rySq - rxSq * y1Sq - rySq * x1Sq;
        // max(0, …) stops rounding from taking the root of a slightly negative value once the
        // radii have been scaled up.
        double coefficient = sign * Math.sqrt(Math.max(0.0, numerator / (rxSq * y1Sq + rySq * x1Sq)));
        double cx1 = coefficient * (radiusX * y1 / radiusY);
        double cy1 = coefficient * -(radiusY * x1 / radiusX);
        double cx = (lastX + x) / 2.0 + (cos * cx1 - sin * cy1);
        double cy = (lastY + y) / 2.0 + (sin * cx1 + cos * cy1);

        // Start angle and sweep of the arc on the unit circle.
        double ux = (x1 - cx1) / radiusX;
        double uy = (y1 - cy1) / radiusY;
        double vx = (-x1 - cx1) / radiusX;
        double vy = (-y1 - cy1) / radiusY;
        double startAngle = vectorAngle(1.0, 0.0, ux, uy);
        double extent = vectorAngle(ux, uy, vx, vy);
        // Makes the sign of the extent match sweep, keeping it within one full turn.
        if (!sweep && extent > 0) {
            extent -= 2 * Math.PI;
        } else if (sweep && extent < 0) {
            extent += 2 * Math.PI;
        }

        // Example: an extent of 3π/2 gives 3 pieces of π/2. The 1e-9 keeps an exact π/2 from
        // rounding up to 2 pieces, and max keeps at least 1.
        int segments = Math.max(1, (int) Math.ceil(Math.abs(extent) / (Math.PI / 2) - 1e-9));
        double step = extent / segments;
        // Distance of the control points along the tangents for a circular piece of this size.
        double control = 4.0 / 3.0 * Math.sin(step / 2.0) / (1.0 + Math.cos(step / 2.0));
        double a = startAngle;
        for (int i = 0; i < segments; i++) {
            double cosA = Math.cos(a);
            double sinA = Math.sin(a);
            double b = a + step;
            double cosB = Math.cos(b);
            double sinB = Math.sin(b);
            float[] p1 = toPath(cosA - control * sinA, sinA + control * cosA, radiusX, radiusY, cos, sin, cx, cy);
            float[] p2 = toPath(cosB + control * sinB, sinB - control * cosB, radiusX, radiusY, cos, sin, cx, cy);
            // The last piece ends on the given point itself, so rounding cannot leave a gap before
            // the next path command.
            float[] end = i == segments - 1 ? new float[]{x, y} : toPath(cosB, sinB, radiusX, radiusY, cos, sin, cx, cy);
            handler.cubicTo(p1[0], p1[1], p2[0], p2[1], end[0], end[1]);
            a = b;
        }
    }

    /** The signed angle from vector u to vector v. */
    private static double vectorAngle(double ux, double uy, double vx, double vy) {
        double dot = ux * vx + uy * vy;
        double length = Math.sqrt((ux * ux + uy * uy) * (vx * vx + vy * vy));
        // Clamped to [-1, 1] because rounding can push the cosine just outside acos's domain,
        // which would give NaN.
        double angle = Math.acos(Math.max(-1.0, Math.min(1.0, dot / length)));
        return ux * vy - uy * vx < 0 ? -angle : angle;
    }

    /** A point of the unit circle scaled to the radii, rotated and moved to the centre. */
    private static float[] toPath(double px, double py, double radiusX, double radiusY, double cos, double sin, double cx, double cy) {
        double sx = px * radiusX;
        double sy = py * radiusY;
        return new float[]{(float) (cos * sx - sin * sy + cx), (float) (sin * sx + cos * sy + cy)};
    }
}
