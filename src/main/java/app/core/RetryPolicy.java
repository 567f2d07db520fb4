package app.core;

/**
 * How often and how far apart a failed delivery is tried again; kind 2 is the analytics events'
 * (three attempts, one second apart, doubling).
 */
public final class RetryPolicy {
    public final int kind;
    public final int maxAttempts;
    public final long initialDelayMillis;

    public RetryPolicy(int kind) {
        this.kind = kind;
        // Kind 2 gets three attempts; every other kind gets one.
        this.maxAttempts = kind == 2 ? 3 : 1;
        this.initialDelayMillis = 1000L;
    }

    /** The wait before the given attempt (1 is the first retry). */
    public final long delayBefore(int attempt) {
        // Attempt 1 waits 1000 ms and attempt 2 waits 2000 ms; attempts 0 and below also wait 1000
        // ms.
        return this.initialDelayMillis << Math.max(0, attempt - 1);
    }
}
