package app.core;

/**
 * Builds a component's instance from the container's dependencies.
 */
public interface TypedComponentFactory {
    Object i(TypedComponentLookup container);
}
