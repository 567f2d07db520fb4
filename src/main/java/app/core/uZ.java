package app.core;

/**
 * A billing product held by an OptionalAdapter of kind 9.
 */
public final class uZ {
}
