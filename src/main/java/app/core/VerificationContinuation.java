/*
 * Keeps the suspended state of Analytics.awaitDeviceId and resumes it by calling that method again
 * with itself as the continuation.
 */
package app.core;

public final class VerificationContinuation extends BaseContinuation {
    public final Analytics this$0;
    public Analytics L$1;
    public Object L$0;
    /**
     * Its sign bit marks a resumed call and is set in invokeSuspend.
     */
    public int resultLabel;

    public VerificationContinuation(Analytics analytics, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = analytics;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Mark the call as resumed before re-entering it.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.this$0.awaitDeviceId(this);
    }
}
