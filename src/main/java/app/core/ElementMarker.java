package app.core;

/**
 * Marks SVG elements that are only referenced by others, such as clip paths.
 */
public interface ElementMarker {
}
