/*
 * Shape node holding four values cx, cy, rx and ry, reporting its shape name as ellipse.
 */
package app.core;

public final class EllipseShape extends BaseShape {
    public ShapeValue cx;
    public ShapeValue cy;
    public ShapeValue rx;
    public ShapeValue ry;

    @Override
    public final String getShapeName() {
        return "ellipse";
    }
}
