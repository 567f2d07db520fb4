package app.core;

import java.util.List;

/**
 * The products a product-details query asks the store for (a list of ProductQueryItem).
 */
public final class ProductQueryParams {
    public List<?> productList;

    public ProductQueryParams() {
    }
}
