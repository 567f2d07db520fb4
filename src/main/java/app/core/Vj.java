package app.core;

/**
 * An element of an Xj context; an element is a context of its own.
 */
public interface Vj extends Xj {
}
