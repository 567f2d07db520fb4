/*
 * Computes a job's retry delay from its priority's policy: powers of three times a log factor, at
 * least timeDelay, capped at maxDelay.
 */
package app.core;

public abstract class JobBackoffPolicy {
    private static final long BACKOFF_LOG_BASE = 10000;
    private static final long ONE_SECOND = 1000;
    private static final long THIRTY_SECONDS = 30000;
    private static final long TWENTY_FOUR_HOURS = 86400000;

    public JobBackoffPolicy() {
    }

    public final long computeDelay(JobPriority priority, long jobCreationTimeMs, int retryCount) {
        // Only a JobConfiguration works here, as the cast reads its clock and policies.
        JobConfiguration configuration = (JobConfiguration) this;
        long timeDelay = jobCreationTimeMs - configuration.clock.now();
        PriorityPolicy policy = (PriorityPolicy) configuration.policies.get(priority);
        long initialDelay = policy.initialDelay;
        int retryStep = retryCount - 1;
        long logBase = initialDelay > 1L ? initialDelay : 2L;
        // With initialDelay 1000 and retryCount 3, logStep is ln 10000 / ln 2000 ≈ 1.212, so
        // backoffDelay ≈ 9 × 1000 × 1.212 = 10905.
        double logStep = Math.max(1.0, Math.log(BACKOFF_LOG_BASE) / Math.log(logBase * retryStep));
        long backoffDelay = (long) (Math.pow(3.0, retryStep) * initialDelay * logStep);
        long computedDelay = Math.max(backoffDelay, timeDelay);
        return Math.min(computedDelay, policy.maxDelay);
    }
}
