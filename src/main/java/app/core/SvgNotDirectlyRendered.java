package app.core;

/**
 * Marks SVG elements that are not drawn as direct children (such as view).
 */
public interface SvgNotDirectlyRendered {
}
