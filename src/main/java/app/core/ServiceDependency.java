package app.core;

/**
 * What a context-bound service needs besides its context.
 */
public interface ServiceDependency {
}
