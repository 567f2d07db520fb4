/*
 * SVG "tref" element node that carries an href and a parent which callers assign directly.
 */
package app.core;

public final class SvgTextReference extends ElementBase implements ElementNode {
    public String href;
    public Element parent;

    @Override
    public final Element getParent() {
        return parent;
    }

    @Override
    public final String elementName() {
        return "tref";
    }
}
