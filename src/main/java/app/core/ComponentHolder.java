package app.core;

/**
 * What the auth screens hold their profile dependencies as; the app module builds a
 * DependencyHolder for it.
 */
public interface ComponentHolder {
}
