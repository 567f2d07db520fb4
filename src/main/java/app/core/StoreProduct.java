package app.core;

import com.android.billingclient.api.ProductDetails;

/**
 * A subscription the store sells, with the price of its first offer's first paid phase (the
 * amount in millionths: 4.99 is 4990000) and that phase's billing period (ISO 8601, e.g. P1M).
 * details is the store's own description, which a purchase flow needs.
 */
public final class StoreProduct {
    public final String productId;
    public final String title;
    public final String price;
    public final long priceAmountMicros;
    /**
     * The currency code as the store reports it, an ISO 4217 code such as USD.
     */
    public final String priceCurrencyCode;
    public final String billingPeriod;
    public final ProductDetails details;

    public StoreProduct(String productId, String title, String price, long priceAmountMicros,
            String priceCurrencyCode, String billingPeriod, ProductDetails details) {
        this.productId = productId;
        this.title = title;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.billingPeriod = billingPeriod;
        this.details = details;
    }

    @Override
    public String toString() {
        // Example: StoreProduct(monthly, $4.99/P1M). Title, currency and details are left out.
        return "StoreProduct(" + productId + ", " + price + "/" + billingPeriod + ")";
    }
}
