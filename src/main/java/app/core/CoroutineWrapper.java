/*
 * Continuation that resumes ProfileRepository.syncUserProfile: invokeSuspend saves the result,
 * sets the top bit of stateBits and calls that method again with itself.
 */
package app.core;

public final class CoroutineWrapper extends BaseContinuation
{

    public ProfileRepository continuation;
    public final ProfileRepository delegate;
    public Object result;
    public int stateBits;

    public CoroutineWrapper(ProfileRepository profilerepository, BaseContinuation basecontinuation)
    {
        super(basecontinuation);
        delegate = profilerepository;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // The OR keeps the lower state bits and adds only the top one.
        stateBits = stateBits | 0x80000000;
        return delegate.syncUserProfile(null, this);
    }
}
