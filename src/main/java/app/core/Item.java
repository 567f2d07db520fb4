package app.core;

/**
 * An element that an ItemTransform maps; the transforms read nothing from it.
 */
public class Item {
}
