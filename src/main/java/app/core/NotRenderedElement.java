package app.core;

/**
 * Marks SVG elements that hold definitions and are not drawn where they stand.
 */
public interface NotRenderedElement {
}
