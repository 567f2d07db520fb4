package app.core;

/**
 * What owns an ObserverRegistry.
 */
public interface RegistryOwner {
}
