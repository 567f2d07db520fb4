package app.core;

/**
 * Builds one component from the container that holds its dependencies; the holder's kinds 8 and
 * 9 build executor dispatchers this way. ComponentFactory is the registrar's own class, so the
 * implementers name this interface instead.
 */
public interface ContainerComponentFactory {
    /**
     * Returns Object, so each caller casts to the component it expects.
     */
    Object create(ComponentContainer container);
}
