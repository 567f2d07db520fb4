package app.core;

/**
 * Container a component's factory reads its dependencies from, by type.
 */
public interface hi {
    Object a(Class type);
}
