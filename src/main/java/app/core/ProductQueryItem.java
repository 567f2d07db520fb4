package app.core;

/**
 * One product of a product-details query: the id the builder holds; the app only sells
 * subscriptions, so its type is "subs".
 */
public final class ProductQueryItem {
    public final String productId;
    public final String productType;

    public ProductQueryItem(OutputPrefixType builder) {
        if (builder.value == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        this.productId = builder.value;
        this.productType = "subs";
    }
}
