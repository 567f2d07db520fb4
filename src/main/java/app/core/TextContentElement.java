package app.core;

/**
 * An SVG text element whose children are text and spans, named by tagName.
 */
public abstract class TextContentElement extends SvgContainerElement {
    /**
     * The element's SVG tag, which is also reported as its node name.
     */
    public abstract String tagName();

    @Override
    public String getNodeName() {
        return tagName();
    }
}
