package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * An SVG element that holds child elements.
 */
public abstract class SvgContainerElement extends SvgElement implements ParentNode, Element {
    public final List<Node> children = new ArrayList<>();

    @Override
    public List getChildren() {
        // This returns the live list, so changes made through it change the element's children.
        return children;
    }
}
