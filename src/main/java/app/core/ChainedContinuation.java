/*
 * Resumes a suspended ProfileRepository.logout. invokeSuspend saves the delivered result, sets the
 * sign bit of label and calls logout again with this same object, which keeps its state in L$0,
 * result and label.
 */
package app.core;

public final class ChainedContinuation extends BaseContinuation {
    public ProfileRepository L$0;
    public Object result;
    public int label;
    public final ProfileRepository this$0;

    public ChainedContinuation(ProfileRepository profileRepository, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = profileRepository;
    }

    @Override // app.core.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.logout(this);
    }
}
