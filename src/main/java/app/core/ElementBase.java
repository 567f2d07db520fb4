package app.core;

/**
 * Base of the elements that track list changes (ListChangeBase adds the lists).
 */
public abstract class ElementBase {
}
