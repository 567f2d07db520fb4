/*
 * Resumes a suspended IpInfoLoader.fetchIpInfo call: invokeSuspend stores the result, sets bit 31
 * of labelBits and calls fetchIpInfo(false, this) again. The other fields are not touched here.
 */
package app.core;

import kotlin.jvm.internal.Ref;

public final class SuspendableContinuation extends BaseContinuation {
    public final IpInfoLoader owner;
    public IpInfoLoader delegateCall;
    public Object result;
    public Ref.ObjectRef savedState;
    public int index;
    public int count;
    public String tag;
    public int labelBits;

    public SuspendableContinuation(IpInfoLoader owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return owner.fetchIpInfo(false, this);
    }
}
