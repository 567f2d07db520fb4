/*
 * An SVG container for the defs element, flagged as not rendered itself.
 */
package app.core;

public final class DefaultDefinitionsNode extends SvgContainerElement implements NotRenderedElement {
    @Override
    public final String getNodeName() {
        return "defs";
    }
}
