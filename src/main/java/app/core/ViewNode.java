/*
 * An SVG container node whose name, returned by n(), is "view".
 */
package app.core;

public final class ViewNode extends NamedSvgContainer implements SvgNotDirectlyRendered {

    static final String NODE_NAME = "view";

    @Override
    public final String n() {
        return NODE_NAME;
    }
}
