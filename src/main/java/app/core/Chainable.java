package app.core;

/**
 * Key of an element in a composed context; elements are looked up by key identity.
 */
public interface Chainable {
}
