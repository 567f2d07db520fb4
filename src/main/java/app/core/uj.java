package app.core;

/**
 * An element type of the arrays ObjectSupplier's default kind makes, one slot per element of a
 * zx array.
 */
public final class uj {
}
