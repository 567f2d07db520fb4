package app.core;

/**
 * One per process, made on first use through PurchaseModule.sharedLazy; the app module hands it
 * out for every lookup.
 */
public final class PurchaseHandler {
}
