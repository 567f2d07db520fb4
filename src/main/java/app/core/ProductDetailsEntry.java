package app.core;

import com.android.billingclient.api.ProductDetails;

/**
 * One product of a product-details answer, as the store described it.
 */
public final class ProductDetailsEntry {
    public final ProductDetails details;

    public ProductDetailsEntry(ProductDetails details) {
        this.details = details;
    }
}
