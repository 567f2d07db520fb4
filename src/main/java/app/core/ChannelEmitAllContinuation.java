/*
 * Holds the saved state of the suspending AppUtils.collectFlowSuspend; invokeSuspend stores the
 * value it resumes with and calls that function again with this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ChannelEmitAllContinuation extends BaseContinuation {
    public SourceHandle source;
    public Transformer requestState;
    public EventDispatcher dispatcher;
    public boolean stateFlag;

    public Object result;
    public int stateBits;

    public ChannelEmitAllContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, while the low bits keep the state
        // number.
        this.stateBits |= Integer.MIN_VALUE;
        return AppUtils.collectFlowSuspend(null, null, false, this);
    }

}
