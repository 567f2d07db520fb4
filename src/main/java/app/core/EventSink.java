package app.core;

import java.util.concurrent.Callable;

/**
 * Delivers events, trying a failed delivery again as its RetryPolicy allows; the last failure is
 * rethrown.
 */
public final class EventSink {
    public final RetryPolicy retryPolicy;

    public EventSink(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public final <T> T deliver(Callable<T> delivery) throws Exception {
        Exception last = null;
        // maxAttempts counts every try, the first one included; 3 allows up to two retries.
        for (int attempt = 0; attempt < this.retryPolicy.maxAttempts; attempt++) {
            if (attempt > 0) {
                // The first try runs at once; each later try first waits delayBefore(attempt).
                Thread.sleep(this.retryPolicy.delayBefore(attempt));
            }
            try {
                return delivery.call();
            } catch (Exception e) {
                last = e;
            }
        }
        throw last;
    }
}
