package app.core;

/**
 * The key type of the user-agent component the messaging client asks its provider for.
 */
public interface StringsJVM {
}
