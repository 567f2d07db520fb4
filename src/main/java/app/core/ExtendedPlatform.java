package app.core;

/**
 * Marks a platform that supports the newer language features (default methods and the like).
 */
public interface ExtendedPlatform {
}
