package app.core;

/**
 * What became of a payload handed to delivery. The order is read by ordinal: delivered, kept for a
 * later retry, or dropped for good.
 */
public enum DeliveryStatus {
    /**
     * Reordering these constants changes the meaning of every ordinal stored or compared.
     */
    DELIVERED,
    UNDELIVERED,
    FAILURE
}
