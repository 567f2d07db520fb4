package app.core;

/**
 * A basic SVG shape element (ellipse, ...), named by getShapeName.
 */
public abstract class BaseShape extends SvgElement {
    public abstract String getShapeName();

    @Override
    public String getNodeName() {
        // The node name always equals the shape name, so a subclass only implements getShapeName.
        return getShapeName();
    }
}
