/*
 * Source of a SuppliedValue, returned by each call to get.
 */
package app.core;

public interface Supplier {
    SuppliedValue get();
}
