package app.core;

import android.graphics.Matrix;

/**
 * A "path" element: its path data and its transform (null when none).
 */
public class PathElement extends SvgElement {
    public PathDefinition pathData;
    public Matrix matrix;

    public String getElementName() {
        return "path";
    }

    /**
     * The node name is the element name, so overriding getElementName changes both.
     */
    @Override
    public String getNodeName() {
        return getElementName();
    }
}
