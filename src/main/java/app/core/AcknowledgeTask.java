/*
 * Sends one acknowledge request and reports the outcome both to the client's log and to the
 * listener. With no store, it logs a disconnected failure and dispatches that result at once.
 * Otherwise the answer arrives later in the store's callback. There, response code 0 logs a
 * success and any other code logs a failure, and then the listener gets the raw billing result.
 */
package app.core;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;

import java.util.concurrent.Callable;

/**
 * Acknowledges one purchase (its token is the params' value) with the client's store, off the
 * main thread; the answer goes to the acknowledge listener.
 */
public final class AcknowledgeTask implements Callable<Object> {
    public final StoreBillingClient client;
    public final OutputPrefixType params;
    public final ValueDispatcher listener;

    public AcknowledgeTask(StoreBillingClient client, OutputPrefixType params, ValueDispatcher listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        BillingClient store = client.store;
        // A null store means there is no connection, so no request is sent.
        if (store == null) {
            ResponseInfo result = BillingResults.serviceDisconnected;
            client.logFailure(BillingEventFactory.forFailure(2, 3, result));
            ValueDispatcher.dispatch(result);
            return null;
        }
        AcknowledgePurchaseParams request = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(params.value).build();
        store.acknowledgePurchase(request, billingResult -> {
            ResponseInfo result = StoreBillingClient.toResponseInfo(billingResult);
            if (result.getResponseCode() == 0) {
                client.logSuccess(BillingEventFactory.forSuccess(3));
            } else {
                client.logFailure(BillingEventFactory.forFailure(23, 3, result));
            }
            listener.onAcknowledgePurchaseResponse(billingResult);
        });
        // The call returns before the store answers, and the outcome comes only through the
        // callback above.
        return null;
    }
}
