package app.core;

/**
 * Runs when an acknowledge took too long: the listener gets a service timeout.
 */
public final class AcknowledgeTimeout implements Runnable {
    public final StoreBillingClient client;
    public final ValueDispatcher listener;

    public AcknowledgeTimeout(StoreBillingClient client, ValueDispatcher listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        // A fixed result: every timeout reports the same serviceTimeout, whatever the request was.
        ResponseInfo result = BillingResults.serviceTimeout;
        client.logFailure(BillingEventFactory.forFailure(24, 3, result));
        ValueDispatcher.dispatch(result);
    }
}
