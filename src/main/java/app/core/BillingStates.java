package app.core;

/**
 * The purchase repository's view of its billing connection; queries wait for CONNECTED.
 */
public enum BillingStates {
    /**
     * BillingController reports any state other than CONNECTED as disconnected.
     */
    DISCONNECTED,
    CONNECTED
}
