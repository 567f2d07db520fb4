package app.core;

/**
 * Provides a service's dependency on each call.
 */
public interface DependencyProvider {
    /**
     * Each call asks again; whether the same object comes back is up to the implementation.
     */
    Object get();
}
