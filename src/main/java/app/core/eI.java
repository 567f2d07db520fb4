package app.core;

/**
 * A key format held by an OptionalAdapter of kind 18.
 */
public final class eI {
}
