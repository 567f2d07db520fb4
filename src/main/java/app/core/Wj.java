package app.core;

/**
 * Key of an element in an Xj context.
 */
public interface Wj {
}
