package app.core;

/**
 * A node of the SVG element tree: anything a ParentNode holds as a child.
 */
public interface Node {
}
