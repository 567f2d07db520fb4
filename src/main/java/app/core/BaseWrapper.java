package app.core;

/**
 * Common base of the app's wrapper classes; a subclass that adds nothing (EmptyWrapper) is a
 * plain instance of it.
 */
public abstract class BaseWrapper {
}
