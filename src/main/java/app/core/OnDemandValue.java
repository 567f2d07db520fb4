package app.core;

/**
 * A value computed on request by b(); ObjectSupplier kind 15 defers to it.
 */
public interface OnDemandValue {
    /**
     * Called when the value is needed, not when it is supplied.
     */
    Object b();
}
