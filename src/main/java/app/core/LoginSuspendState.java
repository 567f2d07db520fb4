/*
 * Holds the suspended state of ProfileRepository.loginWithCredentials and resumes it by calling
 * that method again with itself as the continuation.
 */
package app.core;

public final class LoginSuspendState extends BaseContinuation {
    public final ProfileRepository this$0;
    public ProfileRepository L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public Object result;
    /**
     * Its sign bit flags a resumed call and is set in invokeSuspend.
     */
    public int state;

    public LoginSuspendState(ProfileRepository profileRepository, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as resumed before re-entering it.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.loginWithCredentials(null, null, null, null, this);
    }
}
