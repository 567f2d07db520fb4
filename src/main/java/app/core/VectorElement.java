package app.core;

/**
 * One element of a vector drawable's tree: a group or a path (VectorPath).
 */
public abstract class VectorElement {
}
