package app.core;

import java.util.List;

/**
 * An SVG tree node that holds child nodes; selectors count siblings through it.
 */
public interface ParentNode {
    /**
     * Sibling selectors count positions in this list.
     */
    List getChildren();
}
