package app.core;

/**
 * An SVG element that may be the parent of another (a tref's parent is its text element).
 */
public interface Element {
}
