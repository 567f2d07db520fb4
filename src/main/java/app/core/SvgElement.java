package app.core;

/**
 * An element of a parsed SVG document; it knows its document to resolve references.
 */
public abstract class SvgElement extends Event {
    /**
     * Set per element; lookups by id on it resolve the element's references.
     */
    public SvgDocument document;
}
