package app.core;

import java.util.ArrayList;

/**
 * Runs when a product-details query took too long: the callback gets a service timeout and no
 * products. reason is the code the failure is logged with.
 */
public final class ProductDetailsTimeout implements Runnable {
    public final StoreBillingClient client;
    public final ProductDetailsCallback callback;
    public final int reason;
    public final boolean flag;

    public ProductDetailsTimeout(StoreBillingClient client, ProductDetailsCallback callback, int reason, boolean flag) {
        this.client = client;
        this.callback = callback;
        this.reason = reason;
        this.flag = flag;
    }

    @Override
    public void run() {
        ResponseInfo result = BillingResults.serviceTimeout;
        client.logFailure(BillingEventFactory.forFailure(reason, 7, result));
        callback.onResult(result, new ArrayList<>());
    }
}
