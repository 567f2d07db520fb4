/*
 * Continuation for LoginResultHandler.handleResult: on resume it stores the result, sets the top
 * state bit and calls handleResult again with null arguments and itself.
 */
package app.core;

public final class ResumeContinuation extends BaseContinuation
{

    public LoginResultHandler delegate;
    public androidx.fragment.app.n fragment;
    public final LoginResultHandler owner;
    public Object result;
    public int stateBits;

    public ResumeContinuation(LoginResultHandler loginresulthandler, BaseContinuation basecontinuation)
    {
        super(basecontinuation);
        owner = loginresulthandler;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // The OR keeps the lower bits; for example, 0x1 becomes 0x80000001.
        stateBits = stateBits | 0x80000000;
        return owner.handleResult(null, null, null, this);
    }
}
