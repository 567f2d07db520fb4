package app.core;

/**
 * The views of one layout, held by a screen or list item (a view binding).
 */
public interface Binding {
}
