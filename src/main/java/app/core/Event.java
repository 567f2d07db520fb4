package app.core;

/**
 * An SVG element as selectors test it: its id, its parent and its element name.
 */
public abstract class Event implements Node {
    public String id;
    public ParentNode parent;

    /**
     * The element name that type selectors match; each subclass returns its own.
     */
    public abstract String getNodeName();
}
