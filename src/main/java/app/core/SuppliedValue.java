package app.core;

/**
 * What a Supplier gives.
 */
public interface SuppliedValue {
}
