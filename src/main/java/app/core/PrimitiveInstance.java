package app.core;

/**
 * The primitive type PrimitiveKeysetWrapper derives: a keyset whose every entry holds one.
 */
public final class PrimitiveInstance {
}
