package app.core;

/**
 * Gives a value on each call (a provider in the dependency-injection sense).
 */
public interface ComponentInstanceProvider {
    /**
     * Called on each use; whether calls return the same value is up to the implementation.
     */
    Object get();
}
