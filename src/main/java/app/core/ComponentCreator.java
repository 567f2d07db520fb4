package app.core;

/**
 * Builds one component from the container's other components.
 */
public interface ComponentCreator {
    /**
     * Gets the container itself, so a creator can ask it for its own dependencies.
     */
    Object createComponent(DependencyContainer componentContainer);
}
