package app.core;

/**
 * Provides an instance on each call.
 */
public interface InstanceProvider {
    /**
     * Whether each call makes a new instance is up to the implementation.
     */
    Object get();
}
