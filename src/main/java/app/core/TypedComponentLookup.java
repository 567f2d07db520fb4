package app.core;

/**
 * Container a component's factory reads its dependencies from, by type.
 */
public interface TypedComponentLookup {
    Object a(Class type);
}
