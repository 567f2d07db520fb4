package app.core;

/**
 * A "textPath" element: text laid along the path that href names.
 */
public final class SvgTextPath extends SvgContainerElement {
    /**
     * The reference to the followed path, kept as written.
     */
    public String href;

    @Override
    public final String getNodeName() {
        return "textPath";
    }
}
