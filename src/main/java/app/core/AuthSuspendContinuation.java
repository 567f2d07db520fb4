/*
 * Saves the suspended state of AuthClient.call between suspensions and resumes it by calling call
 * again with itself as the continuation.
 */
package app.core;

public final class AuthSuspendContinuation extends BaseContinuation {
    public final AuthClient this$0;

    /**
     * Its sign bit is the resume flag, set in invokeSuspend.
     */
    public int result;
    public AuthClient tokenType;
    public String value;
    public AuthData payload;
    public Object request;

    public AuthSuspendContinuation(AuthClient client, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.request = obj;
        // Mark the call as resumed before re-entering it.
        this.result |= Integer.MIN_VALUE;
        return this.this$0.call(null, this);
    }
}
