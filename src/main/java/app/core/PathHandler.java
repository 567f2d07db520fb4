package app.core;

/**
 * Receives the commands of a path one by one; arcTo takes SVG's elliptical arc parameters.
 */
public interface PathHandler {
    void moveTo(float x, float y);

    void lineTo(float x, float y);

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);

    void quadTo(float x1, float y1, float x2, float y2);

    /**
     * rx and ry are the radii and angle the x-axis rotation in degrees; the arc ends at (x, y).
     */
    void arcTo(float rx, float ry, float angle, boolean largeArc, boolean sweep, float x, float y);

    void close();
}
