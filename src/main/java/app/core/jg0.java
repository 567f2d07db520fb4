package app.core;

/**
 * Builds a component's instance from the container's dependencies.
 */
public interface jg0 {
    Object i(hi container);
}
