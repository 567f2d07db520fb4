package app.core;

/**
 * Base of a key type's parameters (AesGcmSivParameters): subclasses compare and print their own
 * fields.
 */
public abstract class Parameters {
}
