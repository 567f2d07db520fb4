package app.core;

/**
 * Hands out the components registered under a qualified key.
 */
public interface ComponentContainer {
    /**
     * Looks up by the qualified key; whole types are looked up through ComponentLookup.getAll.
     */
    Object get(QualifiedKey key);
}
