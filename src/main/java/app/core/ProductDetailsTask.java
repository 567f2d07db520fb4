package app.core;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Asks the client's store for the details of the params' products, off the main thread; the
 * callback gets the answer, each product as a ProductDetailsEntry. Kind 0 is the product-details
 * query, the only one there is.
 */
public final class ProductDetailsTask implements Callable<Object> {
    public final StoreBillingClient client;
    public final ProductQueryParams params;
    public final ProductDetailsCallback callback;
    public final int kind;

    public ProductDetailsTask(StoreBillingClient client, ProductQueryParams params, ProductDetailsCallback callback, int kind) {
        this.client = client;
        this.params = params;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object call() {
        BillingClient store = client.store;
        if (store == null) {
            ResponseInfo result = BillingResults.serviceDisconnected;
            client.logFailure(BillingEventFactory.forFailure(2, 7, result));
            callback.onResult(result, new ArrayList<>());
            return null;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (Object item : params.productList) {
            ProductQueryItem queryItem = (ProductQueryItem) item;
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(queryItem.productId)
                    .setProductType(queryItem.productType)
                    .build());
        }
        QueryProductDetailsParams request = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        store.queryProductDetailsAsync(request, (billingResult, detailsList) -> {
            ResponseInfo result = StoreBillingClient.toResponseInfo(billingResult);
            List<ProductDetailsEntry> entries = new ArrayList<>();
            if (result.getResponseCode() == 0) {
                client.logSuccess(BillingEventFactory.forSuccess(7));
                for (ProductDetails details : detailsList) {
                    entries.add(new ProductDetailsEntry(details));
                }
            } else {
                client.logFailure(BillingEventFactory.forFailure(23, 7, result));
            }
            callback.onResult(result, entries);
        });
        return null;
    }
}
