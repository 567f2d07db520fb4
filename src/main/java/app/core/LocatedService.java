package app.core;

/**
 * A service the app's DI container locates for the analytics and premium components (its root
 * scope's definition); callers only hold it.
 */
public interface LocatedService {
}
