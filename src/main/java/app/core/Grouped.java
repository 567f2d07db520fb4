package app.core;

/**
 * Marker for values that belong to a named group of analytics values.
 */
public interface Grouped {
}
