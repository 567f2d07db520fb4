package app.core;

/**
 * An element type whose arrays ObjectSupplier's default kind mirrors with empty uj arrays.
 */
public final class zx {
}
