// Stand-in for Google Play Billing's com.android.billingclient.api.QueryProductDetailsParams: the
// products (id and type) a product-details query asks for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QueryProductDetailsParams {
    final List<Product> products;

    private QueryProductDetailsParams(List<Product> products) {
        this.products = products;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<Product> products;

        Builder() {
        }

        public Builder setProductList(List<Product> products) {
            this.products = products;
            return this;
        }

        /** All products must be of one type, as the store requires. */
        public QueryProductDetailsParams build() {
            if (products == null || products.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            String type = products.get(0).productType;
            for (Product product : products) {
                if (!product.productType.equals(type)) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
            }
            return new QueryProductDetailsParams(Collections.unmodifiableList(new ArrayList<>(products)));
        }
    }

    public static final class Product {
        final String productId;
        final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;
            private String productType;

            Builder() {
            }

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            public Product build() {
                if (productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                if (productType == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }
                return new Product(productId, productType);
            }
        }
    }
}
