package app.core;

/**
 * What the billing client reports, as one-off events: owned purchase lists and product lists.
 */
public final class BillingFlows {
    /**
     * Separate channels, so products and purchases are posted and collected independently.
     */
    public final EventChannel purchasesFlow = new EventChannel();
    public final EventChannel productsFlow = new EventChannel();
}
