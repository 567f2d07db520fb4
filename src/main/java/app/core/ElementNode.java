package app.core;

/**
 * An SVG element as named and parented in the tree.
 */
public interface ElementNode {
    Element getParent();

    String elementName();
}
