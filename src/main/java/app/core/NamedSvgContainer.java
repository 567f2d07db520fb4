package app.core;

/**
 * An SVG container element named by n().
 */
public abstract class NamedSvgContainer extends SvgContainerElement {
    public abstract String n();

    @Override
    public String getNodeName() {
        // Subclasses name the node through n() alone.
        return n();
    }
}
